/*
 * Wraps one suspending API call into a flow of Result values and maps every failure to an ApiError
 * with a localized fallback message. An HttpException is parsed for the server's error body, an
 * IOException becomes NO_INTERNET and any other exception becomes UNKNOWN_ERROR, while
 * cancellation is rethrown untouched. Messages are read from resources in the locale the app
 * currently uses.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.content.Context
import com.google.gson.Gson
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.ApiError
import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.extensions.getLocalizedResources
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class NetworkUtility @Inject constructor(
    private val applicationContext: Context,
    private val preferencesUtility: PreferencesUtility,
    private val authInterceptor: AuthInterceptor
) {
    /**
     * Emits Loading, then Success with the body, or Error: an HTTP error carries the code and
     * message of the server's error body (the HTTP status and reason where the body has none),
     * a failed connection NO_INTERNET, anything else UNKNOWN_ERROR.
     */
    fun <T : Any> safeApiCall(call: suspend () -> T): Flow<Result<T>> = flow {
        // Loading goes out before the call starts, so collectors can show progress; Success or
        // Error always follows unless the call is cancelled.
        emit(Result.Loading())
        val result: Result<T> = try {
            Result.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            Result.Error(httpError(e))
        } catch (e: IOException) {
            Result.Error(ApiError(code = NetworkError.NO_INTERNET.code, message = message(R.string.msg_no_network)))
        } catch (e: Exception) {
            Result.Error(ApiError(code = NetworkError.UNKNOWN_ERROR.code, message = message(R.string.something_went_wrong)))
        }
        emit(result)
    }

    private fun httpError(e: HttpException): ApiError {
        val body = try {
            // A missing error body, or one that fails to parse, yields null, and the code and
            // message then come from the HTTP response.
            e.response()?.errorBody()?.string()?.let { Gson().fromJson(it, BaseResponse::class.java) }
        } catch (ex: Exception) {
            null
        }
        // Message priority is the body's non-blank message, then the HTTP reason phrase, then the
        // generic text; a 429 whose body has an empty message and whose reason is "Too Many
        // Requests" gives that reason.
        val message = body?.message?.takeIf { it.isNotBlank() }
            ?: e.message().takeIf { it.isNotBlank() }
            ?: message(R.string.something_went_wrong)
        // The body's code is used over the HTTP status only when the body has one.
        return ApiError(code = body?.code ?: e.code(), message = message)
    }

    private fun message(resId: Int): String =
        applicationContext.getLocalizedResources(applicationContext.getCurrentLocale()).getString(resId)
}
