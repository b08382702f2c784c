// Stand-in for the PayTabs Android SDK's CallbackPaymentInterface (not served here): how a payment reports back.
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

interface CallbackPaymentInterface {
    fun onError(error: PaymentSdkError)
    fun onPaymentCancel()
    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)
}
