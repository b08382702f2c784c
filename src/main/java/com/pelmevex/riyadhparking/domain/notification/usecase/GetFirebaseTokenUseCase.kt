/*
 * Emits the device's push token as a Flow of Result. A token cached in preferences under
 * "firebase_token" is emitted once and the flow ends. Otherwise Loading is emitted, the token is
 * requested from FirebaseMessaging, and a success is cached and emitted; failure or cancellation
 * emits an Error whose message comes from a string resource. Task listeners launch coroutines in
 * the flow's scope to send, and each path calls close so awaitClose returns.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.ApiError
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkError
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class GetFirebaseTokenUseCase @Inject constructor(
    private val context: Context,
    private val preferencesUtility: PreferencesUtility
) {
    operator fun invoke(): Flow<Result<String>> = callbackFlow {
        val localToken = preferencesUtility.getString("firebase_token")
        // An empty stored value counts as no token, so the request path runs.
        if (localToken.isNotEmpty()) {
            send(Result.Success(localToken))
            close()
            // Closing before returning lets the block end without awaitClose and skips the
            // request.
            return@callbackFlow
        }

        send(Result.Loading())
        val firebaseTokenTask = FirebaseMessaging.getInstance().token

        // Failed tasks are reported here, and the complete listener below handles success and
        // cancellation.
        firebaseTokenTask.addOnFailureListener {
            launch {
                send(
                    Result.Error(
                        error = ApiError(
                            code = NetworkError.UNKNOWN_ERROR.code,
                            message = context.resources.getString(R.string.msg_error_firebase_token)
                        )
                    )
                )
                close()
            }
        }

        firebaseTokenTask.addOnCompleteListener { task ->
            launch {
                // A failed task is reported by the failure listener above.
                if (!task.isSuccessful && !task.isCanceled) return@launch
                if (task.isSuccessful) {
                    val token = task.result
                    // Caching means later calls take the early return above.
                    preferencesUtility.setString("firebase_token", token)
                    send(Result.Success(token))
                } else {
                    send(
                        Result.Error(
                            error = ApiError(
                                code = NetworkError.UNKNOWN_ERROR.code,
                                message = context.resources.getString(R.string.msg_error_firebase_token)
                            )
                        )
                    )
                }
                close()
            }
        }
        // Suspends until a listener closes the channel, since callbackFlow fails if its block
        // returns while the channel is still open.
        awaitClose()
    }
}
