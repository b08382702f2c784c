/*
 * Fetches one invitation's details by visitor permit id and turns the response payload into a
 * domain Invitation. The injected Context is passed to toInvitation for that conversion. Loading
 * and Error pass through as the same kind of result. A Success is mapped inside try, so any
 * exception from the conversion becomes Result.Error carrying GeneralUtility.dataError, and the
 * flow does not fail.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toInvitation
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInvitationDetailsUseCase @Inject constructor(
    private val context: Context,
    private val invitationsRepository: InvitationsRepository
) {
    operator fun invoke(visitorPermitId: String): Flow<Result<Invitation>> = flow {
        invitationsRepository.getInvitationDetails(visitorPermitId).collect {
            when(it) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // The result is computed first and emitted outside the try. An exception
                    // raised downstream during emit is therefore not caught and reported as a data
                    // error.
                    val mapped: Result<Invitation> = try {
                        Result.Success(it.data.data.toInvitation(context))
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                is Result.Error -> emit(Result.Error(it.error))
            }
        }
    }
}
