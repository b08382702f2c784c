// Stand-in for the PayTabs Android SDK's PaymentSdkConfigBuilder (not served here): collects the payment settings.
package com.payment.paymentsdk

import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

/**
 * Each setter writes straight into one PaymentSdkConfigurationDetails made at construction and
 * returns the builder. build hands back that same object, so setter calls made after build still
 * change it.
 */
class PaymentSdkConfigBuilder(
    profileId: String,
    serverKey: String,
    clientKey: String,
    amount: Double,
    currencyCode: String
) {
    private val details = PaymentSdkConfigurationDetails(profileId, serverKey, clientKey, amount, currencyCode)

    fun setCartDescription(cartDescription: String) = apply { details.cartDescription = cartDescription }
    fun setLanguageCode(locale: PaymentSdkLanguageCode) = apply { details.locale = locale }
    fun setTokenise(tokeniseType: PaymentSdkTokenise, tokenFormat: PaymentSdkTokenFormat) = apply {
        details.tokeniseType = tokeniseType
        details.tokenFormat = tokenFormat
    }
    fun setMerchantCountryCode(merchantCountryCode: String) = apply { details.merchantCountryCode = merchantCountryCode }
    fun setTransactionType(transactionType: PaymentSdkTransactionType) = apply { details.transactionType = transactionType }
    fun setTransactionClass(transactionClass: PaymentSdkTransactionClass) = apply { details.transactionClass = transactionClass }
    fun setCartId(cartId: String) = apply { details.cartId = cartId }
    fun setBillingData(billingData: PaymentSdkBillingDetails) = apply { details.billingDetails = billingData }
    fun setShippingData(shippingData: PaymentSdkShippingDetails) = apply { details.shippingDetails = shippingData }
    fun showBillingInfo(show: Boolean) = apply { details.showBillingInfo = show }
    fun showShippingInfo(show: Boolean) = apply { details.showShippingInfo = show }
    fun forceShippingInfo(force: Boolean) = apply { details.forceShippingInfo = force }
    fun setScreenTitle(screenTitle: String) = apply { details.screenTitle = screenTitle }
    fun setAlternativePaymentMethods(apms: List<PaymentSdkApms>) = apply { details.alternativePaymentMethods = apms }
    fun build(): PaymentSdkConfigurationDetails = details
}
