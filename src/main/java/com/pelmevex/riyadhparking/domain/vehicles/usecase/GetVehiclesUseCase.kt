/*
 * Loads the user's vehicles from the repository and maps each returned item to a domain Vehicle,
 * using the injected context's current locale. Repository states are forwarded as they arrive. A
 * success whose contents cannot be mapped is turned into an error, so collectors never see a
 * half-built list.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toVehicle
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.currentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVehiclesUseCase @Inject constructor(
    private val context: Context,
    private val vehiclesRepository: VehiclesRepository
) {
    /**
     * Verification defaults to null and is passed to getUserVehicles unchanged.
     */
    operator fun invoke(verification: String? = null): Flow<Result<List<Vehicle>>> = flow {

        vehiclesRepository.getUserVehicles(verification).collect {
            when (it) {
                is Result.Success -> {
                    // Any failure while mapping the response is reported as a generic data error
                    val result: Result<List<Vehicle>> = try {
                        // The locale is read from the context for every item, so each item in one
                        // response is localized the same way unless the locale changes during
                        // mapping.
                        val vehicles = it.data.vehiclesData.vehiclesDto.map { vehicleDto ->
                            vehicleDto.toVehicle(context.currentLocale)
                        }
                        Result.Success(vehicles)
                    } catch (ex: Exception) {
                        Result.Error(GeneralUtility.getDataError())
                    }
                    // The emit sits outside the try, so an exception thrown by a downstream
                    // collector is not turned into a data error.
                    emit(result)
                }
                is Result.Error -> emit(Result.Error(it.error))
                is Result.Loading -> emit(Result.Loading())
            }
        }
    }
}
