/*
 * Turns the repository's UserResponse stream for one customer into a stream of domain User values.
 * The flow collects the repository flow and re-emits each Result, mapping success payloads through
 * toUser and passing loading and error states through unchanged, so the caller sees the same
 * sequence of states with a different payload type.
 */
package com.pelmevex.riyadhparking.domain.user.usecase

import com.pelmevex.riyadhparking.data.model.toUser
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.user.repository.UserRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserDetailsUseCase@Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * The flow builder is cold, so getUserDetails is called only when a collector starts, and
     * again for each new collection.
     */
    operator fun invoke(customerId: String): Flow<Result<User>> = flow{

        val details = userRepository.getUserDetails(customerId)

        details.collect { result ->
            when(result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // Any exception while reading userData or converting it becomes a
                    // GeneralUtility.dataError result instead of ending the flow with an
                    // exception.
                    val mapped: Result<User> = try {
                        val response = result.data
                        Result.Success(response.userData.toUser())
                    }
                    catch (e: Exception){
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                is Result.Error -> {
                    val error = result.error
                    emit(Result.Error(error))
                }
            }

        }
    }
}
