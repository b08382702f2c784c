/*
 * Extends BaseResponse with the list of invitations under data.
 */
package com.pelmevex.riyadhparking.data.model

data class InvitationsResponse(val data: List<InvitationsDto>) : BaseResponse()
