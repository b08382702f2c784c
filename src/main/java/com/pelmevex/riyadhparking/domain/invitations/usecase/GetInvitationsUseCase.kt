/*
 * Turns the repository's stream of invitation results into a stream of domain Invitation lists.
 * Loading and error states pass straight through, and each successful payload is mapped with the
 * injected Context. If mapping throws, the exception is logged and replaced by a generic data
 * error, so collectors receive an Error result instead of an exception from conversion.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase

import android.content.Context
import android.util.Log
import com.pelmevex.riyadhparking.data.model.toInvitation
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInvitationsUseCase @Inject constructor(
    val context: Context,
    private val invitationsRepository: InvitationsRepository
){
    operator fun invoke(
    ): Flow<Result<List<Invitation>>> = flow {
        // Collecting inside the flow builder gives one downstream emission for each upstream one,
        // in the same order. Nothing runs until the returned flow is collected.
        invitationsRepository.getInvitations().collect { result ->
            when (result) {
                is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                    // The try wraps the whole list, so one item that fails to map turns the entire
                    // batch into an error.
                    val mapped: Result<List<Invitation>> = try {
                        // Map the API response model to the domain model
                        val invitations = result.data.data.map {
                            it.toInvitation(context)
                        }

                        Result.Success(invitations)
                    } catch (e: Exception) {
                        Log.e("ExceptionUseCase", e.message.toString())
                        Result.Error(GeneralUtility.getDataError())
                    }
                    emit(mapped)
                }

                is Result.Error -> {
                    Log.e("ErrorUseCase", result.error.message.toString())
                    emit(Result.Error(result.error))
                }
            }
        }
    }
}
