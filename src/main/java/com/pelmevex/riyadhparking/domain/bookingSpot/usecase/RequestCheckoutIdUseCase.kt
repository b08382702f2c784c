package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Relays the repository's checkout-id results to the caller, keeping each Loading, Success and
 * Error state in the order the repository emits them.
 */
class RequestCheckoutIdUseCase @Inject constructor(
    private val paymentRepository: TicketRepository
) {

    /**
     * The body map is passed to the repository unchanged, and the flow is cold, so each collection
     * starts a new request.
     */
    operator fun invoke(body:HashMap<String, Any>): Flow<Result<PaymentCheckOutResponse>> = flow {

        paymentRepository.requestCheckoutId(body).collect {

            when (it) {

                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // If emitting the success downstream throws, the caller gets the generic data
                    // error instead of the exception.
                    try {
                        emit(Result.Success(it.data))
                    } catch (e: Exception) {
                        emit(Result.Error(GeneralUtility.dataError))
                    }
                }
                is Result.Error -> emit(Result.Error(it.error))

            }

        }

    }

}
