/*
 * Sets the active booking card's vehicle image from the drawable of each emitted car type.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import kotlinx.coroutines.flow.FlowCollector

class VehicleImageKeyCollector(private val fragment: HomeFragment) : FlowCollector<CarTypeEnum?> {
    override suspend fun emit(value: CarTypeEnum?) {
        // A null car type falls back to the sedan drawable, so an image is set on every emission.
        fragment.binding.layoutActiveBooking.ivVehicle.setImageResource(
            value?.drawableId ?: R.drawable.car_type_sedan
        )
    }
}
