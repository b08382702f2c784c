/*
 * Assembles the TransactionRequestBody for a Samsung Pay payment from the configuration details,
 * an optional token and optional device info. Callers can chain setSamPayToken and setDeviceInfo,
 * since each returns the builder, and then call buildRequest. buildRequest copies the
 * configuration fields and whatever token and device info were set, and anything not set goes out
 * as null. The token setter parses its JSON immediately, so bad JSON fails there rather than at
 * build time.
 */
package com.payment.paymentsdk.samsungpay.model

import com.google.gson.Gson
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.toCardDiscounts
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.request.samsungtoken.SamPayTokenModel

/**
 * A builder class for the transaction request model [TransactionRequestBody]
 */
internal class TransactionRequestBuilder(
    private val ptConfigData: PaymentSdkConfigurationDetails
) {
    /**
     * Stays null until setSamPayToken is called, and buildRequest passes it through as it is.
     */
    private var samPayToken: SamPayTokenModel? = null
    private var deviceInfo: PtDeviceInfo? = null


    /**
     * Builds the transaction request model
     */
    fun buildRequest(): TransactionRequestBody {
        // Is null when no billing details are configured, so the request then carries no customer.
        val customer = ptConfigData.billingDetails?.customerDetails(ptConfigData.customerIp)

        val shipping = ptConfigData.shippingDetails?.toShippingDetails()

        // The unnamed second argument is positional and always null. ptCardDiscount is null when
        // no discounts are configured; otherwise each discount is converted with toCardDiscounts.
        return TransactionRequestBody(
            callbackFromSdkConfig = ptConfigData.callback,
            null,
            cartAmount = ptConfigData.amount,
            cartCurrency = ptConfigData.currencyCode,
            cartDescription = ptConfigData.cartDescription,
            cartId = ptConfigData.cartId,
            customerDetails = customer,
            language = ptConfigData.locale.toString(),
            profileId = ptConfigData.profileId,
            tranClass = ptConfigData.transactionClass,
            tranType = ptConfigData.transactionType,
            samsungPayToken = samPayToken,
            shippingDetails = shipping,
            deviceInfo = deviceInfo,
            ptCardDiscount = ptConfigData.cardDiscount?.map { it.toCardDiscounts() }
        )
    }


    /**
     * Sets the [SamPayTokenModel] for the builder
     * @param token the token as JSON
     */
    fun setSamPayToken(token: String) = apply {
        // A new Gson instance maps the JSON onto SamPayTokenModel, and malformed JSON throws here.
        samPayToken = Gson().fromJson(token, SamPayTokenModel::class.java)
    }

    /**
     * Sets the [PtDeviceInfo] for the builder
     * @param deviceInfo the device information
     */
    fun setDeviceInfo(deviceInfo: PtDeviceInfo) = apply {
        this.deviceInfo = deviceInfo
    }
}
