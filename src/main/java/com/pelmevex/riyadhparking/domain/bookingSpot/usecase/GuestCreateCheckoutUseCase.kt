/*
 * Relays the repository's guest checkout-ticket stream to the caller, re-wrapping each Loading,
 * Error and Success in a fresh Result of the checkout response type.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GuestCreateCheckoutUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    operator fun invoke(
        body: HashMap<String, Any>
    ): Flow<Result<CreateCheckOutTicketResponse>> = flow {
        // Nothing runs until the returned flow is collected; results other than Loading, Error or
        // Success fall to the else branch and are dropped, so collectors see only those three
        // kinds.
        ticketRepository.guestCreateCheckout(body).collect { result ->
            when(result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Error -> emit(Result.Error(result.error))
                is Result.Success -> {
                    // The wrapping sits inside try, so an exception thrown here is emitted as an
                    // Error and the outer collect keeps running.
                    val mapped: Result<CreateCheckOutTicketResponse> = try{
                        Result.Success(result.data)

                    }catch (exception: Exception){
                        // A failure while building the data is reported as the generic dataError,
                        // not as the original exception.
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                else -> Unit
            }
        }
    }
}
