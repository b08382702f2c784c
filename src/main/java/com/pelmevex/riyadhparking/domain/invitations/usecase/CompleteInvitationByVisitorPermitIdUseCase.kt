/*
 * Completes an invitation with only the body map and turns the BaseResponse into a Boolean. A
 * response code of 200 gives Success(true), and any other code, such as 404, still arrives as
 * Success(false), not as an Error.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteInvitationByVisitorPermitIdUseCase @Inject constructor(
    private val invitationsRepository: InvitationsRepository
) {
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<Boolean>> = flow {
        invitationsRepository.completeInvitationByVisitorPermitId(body).collect {
            // Loading and Error are rebuilt with the same error so that they fit the
            // Result<Boolean> type of the outer flow.
            when(it) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(it.data.code == 200))
                is Result.Error -> emit(Result.Error(it.error))
            }
        }
    }
}
