/*
 * Invoking it fetches cards for the stored deviceId through ticketsApi.guestGeUserCards, returning
 * the CardsResponse or propagating any exception to the caller.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CardsResponse

internal class GuestGetUserCardsCall(
    private val repository: TicketRepositoryImpl,
    private val deviceId: String,
) {
    suspend operator fun invoke(): CardsResponse =
        repository.ticketsApi.guestGeUserCards(deviceId)
}
