/*
 * Retrofit calls for the ticket lifecycle: create, initiate and confirm, extend, checkout and
 * payment, plus saved cards and ticket details. Each signed-in operation except createTicket and
 * requestCheckoutId has a guest twin under the guest/ prefix taking the same body type. Initiate
 * endpoints answer with InitiateTicketResponse, while confirm endpoints answer with
 * TicketResponse; operations come as such initiate and confirm pairs.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.CardsResponse
import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse
import com.pelmevex.riyadhparking.data.model.TicketResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketsApi {
    /**
     * Has no guest twin; the guest endpoints begin with guestInitiateTicket instead.
     */
    @POST("tickets")
    suspend fun createTicket(@Body body: HashMap<String, Any>): TicketResponse

    @POST("tickets/initiate")
    suspend fun initiateTicket(@Body body: HashMap<String, Any>): InitiateTicketResponse

    /**
     * Returns a TicketResponse at once, with no separate initiate and confirm pair.
     */
    @POST("tickets/discounted")
    suspend fun createDiscountedTicket(@Body body: HashMap<String, Any>): TicketResponse

    @POST("tickets/confirm")
    suspend fun confirmTicket(@Body body: HashMap<String, Any>): TicketResponse

    @POST("tickets/extend/initiate")
    suspend fun initiateExtendTicket(@Body body: HashMap<String, Any>): InitiateTicketResponse

    @POST("tickets/extend/confirm")
    suspend fun confirmExtendTicket(@Body body: HashMap<String, Any>): TicketResponse

    /**
     * Both checkout calls post a map but answer with different types; only this one has a guest
     * version.
     */
    @POST("tickets/checkout")
    suspend fun createCheckoutTicket(@Body body: HashMap<String, Any>): CreateCheckOutTicketResponse

    @POST("tickets/checkout-id")
    suspend fun requestCheckoutId(@Body body: HashMap<String, Any>): PaymentCheckOutResponse

    /**
     * Takes no parameters, unlike guestGeUserCards, which needs deviceId.
     */
    @GET("tickets/cards")
    suspend fun geUserCards(): CardsResponse

    /**
     * ticketId is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("tickets/{ticketId}")
    suspend fun ticketDetails(@Path("ticketId") ticketId: String): TicketResponse

    @POST("guest/tickets/initiate")
    suspend fun guestInitiateTicket(@Body body: HashMap<String, Any>): InitiateTicketResponse

    @POST("guest/tickets/discounted")
    suspend fun guestCreateDiscountedTicket(@Body body: HashMap<String, Any>): TicketResponse

    @POST("guest/tickets/confirm")
    suspend fun guestConfirmTicket(@Body body: HashMap<String, Any>): TicketResponse

    @POST("guest/tickets/extend/initiate")
    suspend fun guestInitiateExtendTicket(@Body body: HashMap<String, Any>): InitiateTicketResponse

    @POST("guest/tickets/extend/confirm")
    suspend fun guestConfirmExtendTicket(@Body body: HashMap<String, Any>): TicketResponse

    @POST("guest/tickets/checkout")
    suspend fun guestCreateCheckoutTicket(@Body body: HashMap<String, Any>): CreateCheckOutTicketResponse

    /**
     * GetGuestCardsUseCase supplies this deviceId from getAndroidDeviceId through the repository's
     * guestGetUserCards.
     */
    @GET("guest/tickets/cards")
    suspend fun guestGeUserCards(@Query("deviceId") deviceId: String): CardsResponse

    @GET("guest/tickets/{ticketId}")
    suspend fun guestTicketDetails(@Path("ticketId") ticketId: String): TicketResponse
}
