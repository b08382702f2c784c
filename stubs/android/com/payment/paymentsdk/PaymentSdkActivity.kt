// Stand-in for the PayTabs Android SDK's PaymentSdkActivity (billing service, not served here): it never charges; it reports an unpaid result.
package com.payment.paymentsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.payment.paymentsdk.integrationmodels.PaymentResult
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.save_cards.entities.PaymentSDKSavedCardInfo
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

/**
 * No payment gateway is reachable, so every payment ends as not authorized. Only a test may set
 * [nextResult]; it is used for the next payment alone and then cleared.
 */
class PaymentSdkActivity {
    companion object {
        /** Set by tests only: the transaction the next payment reports. */
        @JvmStatic
        var nextResult: PaymentSdkTransactionDetails? = null

        /**
         * Opens no payment screen and ignores context, unlike the SDK; the callback gets the
         * result only when the main looper runs the posted task.
         */
        @JvmStatic
        fun startCardPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            callback: CallbackPaymentInterface
        ) = finish(ptConfigData, callback)

        /**
         * savedCardInfo and token are ignored; no saved card is charged.
         */
        @JvmStatic
        fun start3DSecureTokenizedCardPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            savedCardInfo: PaymentSDKSavedCardInfo,
            token: String,
            callback: CallbackPaymentInterface
        ) = finish(ptConfigData, callback)

        @JvmStatic
        fun startAlternativePaymentMethods(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            callback: CallbackPaymentInterface
        ) {
            // A configuration that names no alternative method leaves nothing to pay with: unpaid.
            if (ptConfigData.alternativePaymentMethods.isEmpty()) nextResult = null
            finish(ptConfigData, callback)
        }

        private fun finish(config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) {
            val result = nextResult ?: PaymentSdkTransactionDetails(
                transactionReference = null,
                isAuthorized = false,
                cartID = config.cartId,
                cartAmount = config.amount.toString(),
                paymentResult = PaymentResult(responseStatus = "D", responseMessage = "Payment gateway not available")
            )
            nextResult = null
            // The SDK answers after its own screen closes, never inside the caller's frame.
            Handler(Looper.getMainLooper()).post { callback.onPaymentFinish(result) }
        }
    }
}
