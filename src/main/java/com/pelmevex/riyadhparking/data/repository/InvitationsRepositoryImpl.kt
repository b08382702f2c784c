/*
 * Adapts each InvitationsApi call to the InvitationsRepository contract by running it inside
 * NetworkUtility.safeApiCall and re-emitting every Result that flow produces. Nothing is cached or
 * transformed; ids and bodies pass straight through. Each returned flow is cold, so collecting it
 * twice sends the request twice.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.InvitationDetailsResponse
import com.pelmevex.riyadhparking.data.model.InvitationsResponse
import com.pelmevex.riyadhparking.data.remote.InvitationsApi
import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvitationsRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val invitationsApi: InvitationsApi
) : InvitationsRepository {
    /**
     * Emits the results of the list request in the order safeApiCall produces them.
     */
    override fun getInvitations(): Flow<Result<InvitationsResponse>> = flow {
        networkUtility.safeApiCall {
            invitationsApi.getInvitations()
        }.collect { emit(it) }
    }

    /**
     * visitorPermitId is passed through as the path segment that selects one invitation.
     */
    override fun getInvitationDetails(visitorPermitId: String): Flow<Result<InvitationDetailsResponse>> = flow {
        networkUtility.safeApiCall {
            invitationsApi.getInvitationDetails(visitorPermitId)
        }.collect { emit(it) }
    }

    /**
     * invitationID becomes the path segment; body is forwarded unchanged, so the caller owns its
     * keys.
     */
    override fun completeInvitationByInvitationId(
        invitationID: String,
        body: HashMap<String, Any>
    ): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            invitationsApi.completeInvitationByInvitationId(invitationID, body)
        }.collect { emit(it) }
    }

    /**
     * No id parameter here; whatever identifies the invitation must already sit inside body.
     */
    override fun completeInvitationByVisitorPermitId(body: HashMap<String, Any>): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            invitationsApi.completeInvitationByVisitorPermitId(body)
        }.collect { emit(it) }
    }
}
