/*
 * Shows the plate type the user chose. Each emitted Lookup puts its value text into tvPlateType
 * and tints the plate-type image with the Lookup's color.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import android.graphics.Color
import android.graphics.PorterDuff
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import kotlinx.coroutines.flow.FlowCollector

class SendSelectedPlateTypeCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Lookup> {
    override suspend fun emit(value: Lookup) {
        with(activity) {
            binding.apply {
                tvPlateType.text = value.value
                // Switches the label from its unselected styling to the neutrals_900 color once a
                // real value is shown.
                tvPlateType.changeColor(R.color.neutrals_900)
                ivPlateType.setImageResource(R.drawable.bg_plate_type)
                // SRC_IN keeps the drawable's shape but fills it entirely with the lookup's color.
                // If value.color is not a color string Color.parseColor can read, it throws
                // IllegalArgumentException, and that exception ends this collection.
                ivPlateType.setColorFilter(
                    Color.parseColor(value.color),
                    PorterDuff.Mode.SRC_IN,
                )
            }
        }
    }
}
