/*
 * Requests a token as a cold flow. Each collection calls the repository's token method with the
 * body and sends its results through TokenResultCollector.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TokenUseCase @Inject constructor(
    internal val preferencesUtility: PreferencesUtility,
    private val authRepository: AuthRepository
) {
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<Boolean>> =
        flow {
            // The collector reaches preferencesUtility through this use case, which is why that
            // field is internal rather than private.
            authRepository.token(body)
                .collect(TokenResultCollector(this, this@TokenUseCase))
        }
}
