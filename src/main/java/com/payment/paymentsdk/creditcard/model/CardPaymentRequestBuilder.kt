/*
 * Gathers the card fields the user types in through chained setters and merges them with the
 * merchant configuration into one TransactionRequestBody. Each setter stores its value and returns
 * the same builder, so the setters can be called in any order before build(). Text fields that are
 * never set stay empty strings.
 */
package com.payment.paymentsdk.creditcard.model

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.toCardDiscounts
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.CardDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody

internal class CardPaymentRequestBuilder(private val configData: PaymentSdkConfigurationDetails) {

    private var deviceInfo: PtDeviceInfo? = null
    private var tokenFormat: String? = null
    private var cardNumber: String = ""
    private var expMonth: String = ""
    private var expYear: String = ""
    private var holderName: String = ""
    private var cvv: String = ""

    fun setCardNumber(cardNumber: String): CardPaymentRequestBuilder {
        this.cardNumber = cardNumber
        return this
    }

    fun setDeviceInfo(deviceInfo: PtDeviceInfo?): CardPaymentRequestBuilder {
        this.deviceInfo = deviceInfo
        return this
    }

    fun setTokenEnabled(enabled: Boolean): CardPaymentRequestBuilder {
        // The token format comes from the configuration only when enabled. Otherwise it is cleared
        // to null, so a later false call undoes an earlier true.
        this.tokenFormat = if (enabled) configData.tokenFormat else null
        return this
    }

    fun setCvv(cvv: String): CardPaymentRequestBuilder {
        this.cvv = cvv
        return this
    }

    fun setExpMonth(expMonth: String): CardPaymentRequestBuilder {
        this.expMonth = expMonth
        return this
    }

    fun setExpYear(expYear: String): CardPaymentRequestBuilder {
        this.expYear = expYear
        return this
    }

    fun setHolderName(holderName: String): CardPaymentRequestBuilder {
        this.holderName = holderName
        return this
    }


    /**
     * Month and year are parsed leniently: a non-numeric month gives null, and the year is read as
     * a two-digit suffix, so "27" becomes 2027, while a blank year gives null. When the
     * configuration holds a saved card's maskedCard, it is sent as tokenId and the typed card
     * number is dropped. Otherwise the typed number goes as maskedPan with a null tokenId. trace
     * is "ecom" when 3DS is requested, else the configured transaction class.
     */
    fun build(): TransactionRequestBody =
        TransactionRequestBody(
            paymentFacility = configData.callback,
            card = CardDetails(
                cvv = cvv,
                expiryMonth = expMonth.toIntOrNull(),
                expiryYear = if (expYear.isBlank()) null else "20$expYear".toIntOrNull(),
                maskedPan = if (configData.savedCardInfo?.maskedCard == null) cardNumber else null,
                tokenId = configData.savedCardInfo?.maskedCard,
            ),
            customerDetails = configData.billingDetails?.customerDetails(
                configData.customerIp,
                if (configData.linkBillingNameWithCardHolderName == false && configData.billingDetails?.name != null && !configData.billingDetails?.name.isNullOrEmpty()) {
                    // The billing name replaces the card holder name only when linking is
                    // explicitly false (not null) and the billing name is non-empty. Otherwise the
                    // holder name is used with its surrounding spaces trimmed.
                    configData.billingDetails!!.name!!
                } else holderName.trim()
            ),
            shipping = configData.shippingDetails?.toShippingDetails(),
            token = configData.token,
            amount = configData.amount,
            currencyCode = configData.currencyCode,
            locale = configData.locale.toString(),
            profileId = configData.profileId,
            cartDescription = configData.cartDescription,
            cartId = configData.cartId,
            trace = if (configData.request3DS) "ECOM".lowercase() else configData.transactionClass,
            transactionType = configData.transactionType,
            tokenFormat = tokenFormat,
            deviceInfo = deviceInfo,
            digitalProduct = configData.digitalProduct,
            cardDiscounts = configData.cardDiscount?.map { it.toCardDiscounts() }
        )

}
