/*
 * Builds a card transaction request from raw card fields and sends it through the repository on
 * viewModelScope. The outcome is then mapped onto LiveData that the UI observes. submitPayment
 * builds the request from configData and sets loading around the suspending sendTransaction call.
 * It then sends the result to one of five outlets: approved and rejected carry the response body,
 * Failed goes to the error LiveData, and Cancelled and Expired set flags inherited from
 * BaseViewModel2.
 */
package com.payment.paymentsdk.creditcard.viewmodel

import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.creditcard.model.CardPaymentRequestBuilder
import com.payment.paymentsdk.creditcard.model.repo.CardTransactionRepository
import com.payment.paymentsdk.helper.base.BaseViewModel2
import com.payment.paymentsdk.helper.livedata.ObservableLiveData
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import kotlinx.coroutines.launch

internal class CardPaymentViewModel(
        private val repository: CardTransactionRepository,
        private val configData: PaymentSdkConfigurationDetails?
) : BaseViewModel2() {

    /**
     * Approved and rejected responses go through separate LiveData, so observers can tell them
     * apart without inspecting the body.
     */
    private val approvedLiveData = ObservableLiveData<TransactionResponseBody>()
    private val rejectedLiveData = ObservableLiveData<TransactionResponseBody>()

    fun getApprovedLiveData() = approvedLiveData
    fun getRejectedLiveData() = rejectedLiveData

    /**
     * Takes the configuration as a parameter rather than reading configData. It fills the builder
     * with every card field, the device info from deviceInfo() and the tokenization flag.
     */
    fun buildRequest(
            cardNumber: String,
            expirationYear: String,
            expirationMonth: String,
            cardHolderName: String,
            cvv: String,
            ptConfigData : PaymentSdkConfigurationDetails,
            isTokenized : Boolean
            ): TransactionRequestBody {

        return CardPaymentRequestBuilder(ptConfigData)
                .setCardNumber(cardNumber)
                .setCvv(cvv)
                .setDeviceInfo(deviceInfo())
                .setExpMonth(expirationMonth)
                .setExpYear(expirationYear)
                .setHolderName(cardHolderName)
                .setTokenEnabled(isTokenized).build()
    }

    fun submitPayment(
            cardNumber: String,
            expirationYear: String,
            expirationMonth: String,
            cardHolderName: String,
            cvv: String, isTokenized : Boolean
    ) {
        // The request is built on the calling thread before the coroutine starts. If configData is
        // null, the !! throws here, before loading is ever set.
        val request = buildRequest(
                cardNumber,
                expirationYear,
                expirationMonth,
                cardHolderName,
                cvv,
                configData!!,isTokenized
        )

        viewModelScope.launch {
            loadingLiveData().setValue(true)
            val result = repository.sendTransaction(request)
            // Loading is cleared before any outcome LiveData is set, so observers see loading end
            // before the result arrives.
            loadingLiveData().setValue(false)

            // Cancelled and Expired are matched as objects, the rest by type. The casts throw a
            // ClassCastException if an Approved or Rejected body is not a TransactionResponseBody.
            when (result) {
                is TransactionResult.Approved -> approvedLiveData.setValue(result.body as TransactionResponseBody)
                is TransactionResult.Rejected -> rejectedLiveData.setValue(result.body as TransactionResponseBody)
                is TransactionResult.Failed -> errorLiveData().setValue(result.body)
                TransactionResult.Cancelled -> cancelledLiveData().setValue(true)
                TransactionResult.Expired -> expiredLiveData().setValue(true)
            }
        }
    }
}
