/*
 * Retrofit calls to list invitations, read one by visitor permit id, and complete one either with
 * the invitation id in the path or through a body-only variant.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.InvitationDetailsResponse
import com.pelmevex.riyadhparking.data.model.InvitationsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvitationsApi {
    @GET("invitations")
    suspend fun getInvitations(): InvitationsResponse

    @GET("invitations/{visitorPermitId}")
    suspend fun getInvitationDetails(@Path("visitorPermitId") visitorPermitId: String): InvitationDetailsResponse

    /**
     * invitationId is substituted into the path and URL-encoded by Retrofit; body carries whatever
     * completion fields the caller built.
     */
    @POST("invitations/{invitationId}/complete")
    suspend fun completeInvitationByInvitationId(
        @Path("invitationId") invitationId: String,
        @Body body: HashMap<String, Any>
    ): BaseResponse

    /**
     * No path id here, so the body alone must identify the invitation to complete.
     */
    @POST("invitations/complete")
    suspend fun completeInvitationByVisitorPermitId(@Body body: HashMap<String, Any>): BaseResponse
}
