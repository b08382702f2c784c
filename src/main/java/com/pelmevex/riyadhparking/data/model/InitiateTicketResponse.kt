/*
 * Wraps a status code, message and InitiateTicketData; Gson matches JSON keys by property name.
 */
package com.pelmevex.riyadhparking.data.model

data class InitiateTicketResponse(
    val code: Int,
    val data: InitiateTicketData,
    val message: String
)
