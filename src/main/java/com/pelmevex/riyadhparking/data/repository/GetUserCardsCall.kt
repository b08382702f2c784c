/*
 * Each invocation makes one fresh geUserCards call through the repository's ticketsApi and returns
 * its CardsResponse, with nothing cached between calls.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CardsResponse

/** استدعاء قائمة البطاقات عبر [TicketRepositoryImpl.ticketsApi]. */
class GetUserCardsCall(
    private val repository: TicketRepositoryImpl,
) {

    suspend operator fun invoke(): CardsResponse = repository.ticketsApi.geUserCards()
}
