// Stand-in for the PayTabs Android SDK's setting types (not served here): language, tokenising, transaction kind, other methods.
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkLanguageCode { EN, AR }

enum class PaymentSdkTokenise { USER_OPTIONAL }

/**
 * The SDK also has AUTH; only SALE here.
 */
enum class PaymentSdkTransactionType { SALE }

enum class PaymentSdkTransactionClass { ECOM }

/** Alternative payment methods; the app uses STC Pay only. */
enum class PaymentSdkApms { STC_PAY }

sealed class PaymentSdkTokenFormat {
    class Hex32Format : PaymentSdkTokenFormat()
}
