/*
 * Exposes the ticket endpoints of TicketsApi as cold flows of Result values for the booking
 * domain. Every method builds a flow block that hands one API call to networkUtility.safeApiCall
 * as a lambda and re-emits each item of the flow it returns, so the repository adds no mapping or
 * state of its own. Nothing reaches the network until a caller collects, and each new collection
 * repeats the request. Most methods come in pairs: a signed-in form and a guest-prefixed form that
 * calls the guest variant of the endpoint.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CardsResponse
import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse
import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.data.remote.TicketsApi
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies are injected; ticketsApi is internal rather than private, so other code in the
 * same module can reach it directly.
 */
class TicketRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    internal val ticketsApi: TicketsApi
) : TicketRepository {

    override fun initiateTicket(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> =
        flow {
            // The API call is passed as a suspend lambda, so safeApiCall decides when and whether
            // it runs; the caller's map is forwarded unchanged, so its keys must match what the
            // endpoint expects.
            networkUtility.safeApiCall {
                ticketsApi.initiateTicket(body)
            }.collect {
                // Emitting from inside collect keeps every item in the collector's coroutine,
                // which the flow builder requires; switching context around this emit would make
                // the flow throw.
                emit(it)
            }
        }

    /**
     * Same pass-through pattern as initiateTicket; only the endpoint and the response type differ.
     */
    override fun createCheckout(body: HashMap<String, Any>): Flow<Result<CreateCheckOutTicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.createCheckoutTicket(body)
            }.collect {
                emit(it)
            }
        }

    override fun confirmTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.confirmTicket(body)
            }.collect {
                emit(it)
            }
        }

    override fun createDiscountedTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.createDiscountedTicket(body)
            }.collect {
                emit(it)
            }
        }

    /**
     * Starting an extension yields the same InitiateTicketResponse type as initiateTicket, so both
     * results carry the same shape to callers.
     */
    override fun extendTicket(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.initiateExtendTicket(body)
            }.collect {
                emit(it)
            }
        }

    /**
     * Pairs with extendTicket: the extension is started there and confirmed here through
     * confirmExtendTicket.
     */
    override fun confirmExtension(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.confirmExtendTicket(body)
            }.collect {
                emit(it)
            }
        }

    override fun extendDiscountedTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.createDiscountedTicket(body)
            }.collect {
                emit(it)
            }
        }

    /**
     * Takes no arguments, unlike guestGetUserCards, which must be given a deviceId.
     */
    override fun getUserCards(): Flow<Result<CardsResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.geUserCards()
            }.collect {
                emit(it)
            }

        }

    /**
     * The ticket id is forwarded as a plain string; nothing here checks it, so an empty id still
     * goes to the API.
     */
    override fun ticketDetails(ticketId: String): Flow<Result<TicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.ticketDetails(ticketId)
            }.collect {
                emit(it)
            }
        }

    /**
     * The only method in this class that produces a PaymentCheckOutResponse.
     */
    override fun requestCheckoutId(body: HashMap<String, Any>): Flow<Result<PaymentCheckOutResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.requestCheckoutId(body)
            }.collect {
                emit(it)
            }
        }

    override fun createTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            networkUtility.safeApiCall {
                ticketsApi.createTicket(body)
            }.collect {
                emit(it)
            }
        }

    /**
     * Guest methods mirror the signed-in ones above, changing only the TicketsApi function that
     * safeApiCall runs.
     */
    override fun guestInitiateTicket(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestInitiateTicket(body)
        }.collect {
            emit(it)
        }
    }

    override fun guestCreateCheckout(body: HashMap<String, Any>): Flow<Result<CreateCheckOutTicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestCreateCheckoutTicket(body)
        }.collect {
            emit(it)
        }
    }

    override fun guestConfirmTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestConfirmTicket(body)
        }.collect {
            emit(it)
        }
    }

    override fun guestCreateDiscountedTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestCreateDiscountedTicket(body)
        }.collect {
            emit(it)
        }
    }

    /**
     * Guest extension start, returning InitiateTicketResponse like extendTicket does.
     */
    override fun guestExtendTicket(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestInitiateExtendTicket(body)
        }.collect {
            emit(it)
        }
    }

    override fun guestConfirmExtension(body: HashMap<String, Any>): Flow<Result<TicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestConfirmExtendTicket(body)
        }.collect {
            emit(it)
        }
    }

    override fun guestExtendDiscountedTicket(body: HashMap<String, Any>): Flow<Result<TicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestCreateDiscountedTicket(body)
        }.collect {
            emit(it)
        }
    }

    /**
     * The deviceId is forwarded as given to guestGeUserCards without any check.
     */
    override fun guestGetUserCards(deviceId: String): Flow<Result<CardsResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestGeUserCards(deviceId)
        }.collect {
            emit(it)
        }
    }

    /**
     * Returns the same TicketResponse type as ticketDetails, so the signed-in and guest lookups
     * can share downstream handling.
     */
    override fun guestTicketDetails(ticketId: String): Flow<Result<TicketResponse>> = flow {
        networkUtility.safeApiCall {
            ticketsApi.guestTicketDetails(ticketId)
        }.collect {
            emit(it)
        }
    }
}
