/*
 * Queries a transaction by reference for a merchant. It builds a query body, turns it into a JSON
 * request body, encrypts it and posts it through the Retrofit TransactionApi. Each failure path is
 * caught and returned as an ApiResult instead of being thrown: a success wraps the response, an
 * HTTP error is parsed into an ErrorResponseBody, an I/O error becomes NetworkFailure, and
 * anything else becomes UnknownFailure.
 */
package com.payment.paymentsdk.d3s.model.repo

import android.util.Log
import com.google.gson.Gson
import com.payment.paymentsdk.d3s.model.responsewrappers.ApiResult
import com.payment.paymentsdk.helper.extensions.toJsonRequestBody
import com.payment.paymentsdk.helper.retrofit.RetrofitErrorParser
import com.payment.paymentsdk.sharedclasses.di.NetworkModule
import com.payment.paymentsdk.sharedclasses.model.request.QueryTransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.remote.TransactionApi
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import retrofit2.HttpException
import java.io.IOException

class D3sRepository(
        private val encryptor: Encryptor
) {

    /**
     * The API client is created once per repository instance from the shared Retrofit setup.
     */
    private val api: TransactionApi = NetworkModule.retrofit().create(TransactionApi::class.java)

    suspend fun queryTransaction(transactionReference: String, merchantId: String): ApiResult {
        return try {
            val requestBody = QueryTransactionRequestBody(merchantId, transactionReference)

            val requestBody2 = requestBody.toJsonRequestBody()

            val encryptedRequestBody = encryptor.encrypt(requestBody2)

            val response = api.query(encryptedRequestBody)

            ApiResult.ApiSuccess(response)
        } catch (e: HttpException) {
            // A non-2xx response arrives as an HttpException, and its error body text is read
            // here.
            val errorString = RetrofitErrorParser.parse(e)
            try {
                val errorJson = Gson().fromJson(errorString, ErrorResponseBody::class.java)
                // Gson returns null for empty input, and the !! turns that into an exception. That
                // exception, like malformed JSON, lands in the inner catch as UnknownFailure.
                ApiResult.ApiError2(errorJson!!)
            } catch (e: Exception) {
                ApiResult.UnknownFailure
            }
        } catch (e: IOException) {
            // Connection and timeout problems surface as IOException. HttpException is not an
            // IOException, so the two catches do not overlap.
            ApiResult.NetworkFailure
        } catch (e: Exception) {

            Log.e("TAG", e.message ?: "")
            ApiResult.UnknownFailure
        }
    }
}
