package com.pelmevex.riyadhparking.presentation.common.enums

import androidx.annotation.DrawableRes
import com.pelmevex.riyadhparking.R

/** Car types of the CAR_TYPE lookup, matched by code key, with their icons. */
enum class CarTypeEnum(@DrawableRes val drawableId: Int) {
    SEDAN(R.drawable.car_type_sedan),
    SUV(R.drawable.car_type_suv),
    HATCH_BACK(R.drawable.car_type_hatch_back),
    SPORT_CAR(R.drawable.car_type_sport_car),
    CONVERTIBLE(R.drawable.car_type_convertible),
    PICKUP_TRUCK(R.drawable.car_type_pickup_truck),
    MINI_VAN(R.drawable.car_type_mini_van),
    BUS(R.drawable.car_type_bus),
    MOTORCYCLE(R.drawable.car_type_motorcycle),
    TRAILER(R.drawable.car_type_trailer),
    HEAVY_EQUIPMENT(R.drawable.car_type_heavy_equipment),
    VEHICLE(R.drawable.car_type_vehicle),
    OTHER(R.drawable.car_type_other)
}
