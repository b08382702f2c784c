/*
 * Holds the ticket id; Gson matches the JSON key ticketId by property name.
 */
package com.pelmevex.riyadhparking.data.model

data class InitiateTicketData(
    val ticketId: String
)
