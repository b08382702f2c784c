/*
 * Relays a commercial permit request to the repository and converts each Result it emits. Loading
 * and errors pass through with the same error, and success drops the response body to become
 * Success(Unit).
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddCommercialPermitRequestUseCase @Inject constructor(
    private val licensesRepository: LicensesRepository
) {
    operator fun invoke(
        zoneId: String,
        nationalAddress: String,
        vehiclesIds: List<String>
    ): Flow<Result<Unit>> = flow {
        // The repository is called only once the returned flow is collected, and again on each new
        // collection.
        licensesRepository.addCommercialPermitRequest(
            zoneId,
            nationalAddress,
            vehiclesIds
        ).collect { response ->
            when (response) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(response.error))
            }
        }
    }
}
