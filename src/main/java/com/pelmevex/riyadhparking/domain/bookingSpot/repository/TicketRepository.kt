/*
 * Declares the ticket operations the parking booking flow depends on: saved cards, ticket details,
 * starting, extending and confirming tickets, discounted tickets, and checkout. Most operations
 * come as a signed-in form and a guest-prefixed form with the same parameter type. Every method
 * returns a Flow of Result, so callers collect it and branch on the Result cases, as the confirm
 * use cases do.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.repository

import com.pelmevex.riyadhparking.data.model.CardsResponse
import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse
import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface TicketRepository {
    fun getUserCards(
    ): Flow<Result<CardsResponse>>

    /**
     * The guest card lookup is keyed by the device identifier passed in, while the signed-in form
     * takes no argument.
     */
    fun guestGetUserCards(
        deviceId: String
    ): Flow<Result<CardsResponse>>

    fun ticketDetails(
        ticketId: String
    ): Flow<Result<TicketResponse>>

    fun guestTicketDetails(
        ticketId: String
    ): Flow<Result<TicketResponse>>

    /**
     * Request bodies are untyped string-keyed maps, so the compiler checks none of their keys or
     * value types; callers must supply whatever the implementation expects.
     */
    fun initiateTicket(
        body: HashMap<String, Any>
    ): Flow<Result<InitiateTicketResponse>>

    /**
     * Initiate and extend share InitiateTicketResponse as their result type, unlike the confirm
     * calls, which return TicketResponse.
     */
    fun extendTicket(
        body: HashMap<String, Any>
    ): Flow<Result<InitiateTicketResponse>>

    fun confirmTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>


    fun confirmExtension(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun guestInitiateTicket(
        body: HashMap<String, Any>
    ): Flow<Result<InitiateTicketResponse>>
    fun guestExtendTicket(
        body: HashMap<String, Any>
    ): Flow<Result<InitiateTicketResponse>>
    fun guestConfirmExtension(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun createTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun guestConfirmTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun createDiscountedTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>



    fun extendDiscountedTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun guestCreateDiscountedTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun guestExtendDiscountedTicket(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>>

    fun createCheckout(
        body: HashMap<String, Any>
    ): Flow<Result<CreateCheckOutTicketResponse>>

    fun guestCreateCheckout(
        body: HashMap<String, Any>
    ): Flow<Result<CreateCheckOutTicketResponse>>

    /**
     * Unlike createCheckout, this returns PaymentCheckOutResponse and has no guest counterpart in
     * this interface.
     */
    fun requestCheckoutId(
        body: HashMap<String, Any>
    ): Flow<Result<PaymentCheckOutResponse>>

}
