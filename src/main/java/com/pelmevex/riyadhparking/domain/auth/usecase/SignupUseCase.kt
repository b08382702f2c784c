/*
 * Runs signup as a cold flow. Each collection calls the repository's signup with the request body
 * and sends its results through SignupResultCollector.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignupUseCase @Inject constructor(
    internal val preferencesUtility: PreferencesUtility,
    private val authRepository: AuthRepository
) {
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<Boolean>> =
        flow {
            // Giving the builder's own collector as downstream keeps every emission in this
            // coroutine, as the flow builder requires.
            authRepository.signup(body)
                .collect(SignupResultCollector(this, this@SignupUseCase))
        }
}
