/*
 * Pairs a visitor permit with its optional vehicle and invitation status.
 */
package com.pelmevex.riyadhparking.data.model

data class InvitationsDto(
    val visitorPermitResponse : InvitationDto,
    val vehicle : VehicleDto?,
    val invitationStatus: String,
    val invitationId: String
)
