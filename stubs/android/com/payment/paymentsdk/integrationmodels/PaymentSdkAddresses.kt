// Stand-in for the PayTabs Android SDK's billing and shipping details (not served here).
package com.payment.paymentsdk.integrationmodels

class PaymentSdkBillingDetails(
    val city: String?, val countryCode: String?, val email: String?, val phoneNumber: String?,
    val name: String?, val zip: String?, val street1: String?, val state: String?
)

class PaymentSdkShippingDetails(
    val name: String?, val city: String?, val countryCode: String?, val state: String?,
    val street1: String?, val zip: String?, val email: String?, val phoneNumber: String?
)
