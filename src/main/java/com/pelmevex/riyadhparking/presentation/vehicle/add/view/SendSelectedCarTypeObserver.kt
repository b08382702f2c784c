/*
 * Fills the car-type row from each sendSelectedCarType emission with the label text, the
 * neutrals_900 text color and a matching icon.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor

class SendSelectedCarTypeObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.sendSelectedCarType.collect {
            with(activity.binding) {
                tvCarType.setText(it.value)
                tvCarType.changeColor(R.color.neutrals_900)
                // A null imageKey falls back to the sedan drawable, so an icon is always set.
                ivCarType.setImageResource(it.imageKey?.drawableId ?: R.drawable.car_type_sedan)
            }
        }
    }
}
