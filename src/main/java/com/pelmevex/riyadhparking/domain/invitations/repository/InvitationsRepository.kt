/*
 * Declares the invitation operations that the use cases depend on. Every call returns a Flow of
 * Result values, which the use cases collect and convert into their own result types.
 */
package com.pelmevex.riyadhparking.domain.invitations.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.InvitationDetailsResponse
import com.pelmevex.riyadhparking.data.model.InvitationsResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow

interface InvitationsRepository {
    fun getInvitations(): Flow<Result<InvitationsResponse>>
    fun getInvitationDetails(visitorPermitId: String): Flow<Result<InvitationDetailsResponse>>
    /**
     * There are two ways to complete an invitation: this one takes the invitation id as its own
     * argument, and the next takes only the body map.
     */
    fun completeInvitationByInvitationId(invitationID: String, body: HashMap<String, Any>) : Flow<Result<BaseResponse>>
    fun completeInvitationByVisitorPermitId(body: HashMap<String, Any>) : Flow<Result<BaseResponse>>
}
