/*
 * Relays the repository's checkout-id request as a new flow. Each Loading, Success or Error result
 * from the repository is emitted again as a new result of the same kind, in the same order.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestCheckoutIdUseCase @Inject constructor(
    private val paymentRepository: TicketRepository
) {

    /**
     * The body map goes to the repository unchanged. The flow is cold, so each collector calls
     * requestCheckoutId again.
     */
    operator fun invoke(body:HashMap<String, Any>): Flow<Result<PaymentCheckOutResponse>> = flow {

        paymentRepository.requestCheckoutId(body).collect {

            when (it) {

                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // If building the success result throws, the caller gets the generic data
                    // error instead of the exception.
                    val result: Result<PaymentCheckOutResponse> = try {
                        Result.Success(it.data)
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(result)
                }
                is Result.Error -> emit(Result.Error(it.error))

            }

        }

    }

}
