/*
 * Wraps the repository's complete-by-invitation-id call and reduces its BaseResponse to a Boolean.
 * Success(true) is emitted only for code 200, and any other code, such as 201, gives
 * Success(false) rather than an Error.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteInvitationByInvitationIdUseCase @Inject constructor(
    private val invitationsRepository: InvitationsRepository
) {
    /**
     * Nothing runs until the returned flow is collected, and each collection calls the repository
     * again.
     */
    operator fun invoke(invitationId: String, body: HashMap<String, Any>) : Flow<Result<Boolean>> = flow {
        invitationsRepository.completeInvitationByInvitationId(invitationId, body).collect {
            // Loading and Error are emitted again as new instances with the same error, so the
            // flow's type becomes Result<Boolean>.
            when(it) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(it.data.code == 200))
                is Result.Error -> emit(Result.Error(it.error))
            }
        }
    }
}
