// Stand-in for the PayTabs Android SDK's transaction result types (not served here).
package com.payment.paymentsdk.integrationmodels

class PaymentResult(val responseStatus: String?, val responseMessage: String?)

class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val isAuthorized: Boolean?,
    val cartID: String? = null,
    val cartAmount: String? = null,
    val paymentResult: PaymentResult? = null
)

class PaymentSdkError(val msg: String?)
