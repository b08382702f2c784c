package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.enums.Language
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

/**
 * Maps a vehicle for display, choosing English labels only when currentLang equals
 * Language.ENGLISH.value, otherwise Arabic.
 */
fun VehicleDto.toVehicle(
    currentLang:String
) : Vehicle{
    // A missing plate number becomes an empty string, and a relative image path gets the API base
    // URL prepended.
    return Vehicle(
        id = id,
        name = name,
        isSaudi = isSaudi,
        plateNumber = plateNumber ?: "",
        imageUrl = imageURL?.let { RetrofitModule.baseUrl() + it },
        plateTypeKey = plateType?.codeKey, plateType = if (currentLang == Language.ENGLISH.value) plateType?.codeValue?.en else plateType?.codeValue?.ar,
        plateTypeColor = plateType?.parameters?.color,
        vehicleTypeKey = vehicleType?.codeKey, carTypeEnum = vehicleType?.codeKey?.let { GeneralUtility.getCarTypeEnum(it) },
        vehicleType = if (currentLang == Language.ENGLISH.value) vehicleType?.codeValue?.en else vehicleType?.codeValue?.ar,
        verificationStatus = verificationStatus
    )
}
