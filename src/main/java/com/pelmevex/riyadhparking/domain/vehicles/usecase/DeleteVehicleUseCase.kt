/*
 * Deletes a vehicle by id through the repository and passes each state on to the caller, with
 * success reduced to Unit.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteVehicleUseCase @Inject constructor(private val vehiclesRepository: VehiclesRepository) {
    operator fun invoke(
        vehicleId: String
    ): Flow<Result<Unit>> = flow {

        vehiclesRepository.deleteVehicle(vehicleId).collect {
            // Loading and Error are re-emitted as new Result instances of this flow's Unit type.
            when (it) {
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(it.error))
                is Result.Loading -> emit(Result.Loading())
            }
        }
    }
}
