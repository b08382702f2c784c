/*
 * Runs account deactivation through the repository and maps its result stream to a Result<Unit>
 * stream. Loading and error states are forwarded, with the error payload rewrapped. On success,
 * the server's response body is dropped and the local session is cleared.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeactivateAccountUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val preferencesUtility: PreferencesUtility
) {
    operator fun invoke(
        body: HashMap<String, Any>
    ): Flow<Result<Unit>> = flow {
        repository.deactivateAccount(body).collect { result ->
            when (result) {

                is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                    // Logout runs before the success emission, so collectors see Success only
                    // after local state is cleared.
                    preferencesUtility.logout()
                    emit(Result.Success(Unit))
                }

                is Result.Error -> {
                    emit(Result.Error(result.error))
                }
            }
        }

    }
}
