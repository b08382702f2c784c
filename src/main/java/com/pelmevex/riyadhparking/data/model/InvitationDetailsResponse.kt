/*
 * Wraps one InvitationDto that Gson reads from the JSON key "data" by property name.
 */
package com.pelmevex.riyadhparking.data.model

data class InvitationDetailsResponse(
    val data: InvitationDto
)
