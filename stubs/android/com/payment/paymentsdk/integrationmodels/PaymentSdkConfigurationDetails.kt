// Stand-in for the PayTabs Android SDK's PaymentSdkConfigurationDetails (not served here): the settings of one payment.
package com.payment.paymentsdk.integrationmodels

/**
 * Holds one payment's settings. Optional ones stay null, false or empty until a builder setter
 * fills them.
 */
class PaymentSdkConfigurationDetails(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currencyCode: String
) {
    var cartDescription: String? = null
    var locale: PaymentSdkLanguageCode? = null
    var tokeniseType: PaymentSdkTokenise? = null
    var tokenFormat: PaymentSdkTokenFormat? = null
    var merchantCountryCode: String? = null
    var transactionType: PaymentSdkTransactionType? = null
    var transactionClass: PaymentSdkTransactionClass? = null
    var cartId: String? = null
    var billingDetails: PaymentSdkBillingDetails? = null
    var shippingDetails: PaymentSdkShippingDetails? = null
    var showBillingInfo = false
    var showShippingInfo = false
    var forceShippingInfo = false
    var screenTitle: String? = null
    var alternativePaymentMethods: List<PaymentSdkApms> = emptyList()
}
