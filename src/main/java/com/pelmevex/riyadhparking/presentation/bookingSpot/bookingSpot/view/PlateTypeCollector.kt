/*
 * Shows a chosen plate-type lookup on the booking screen by writing its text in a dark neutral
 * color and tinting the plate badge image with the lookup's color.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import android.graphics.Color
import android.graphics.PorterDuff
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import kotlinx.coroutines.flow.FlowCollector

class PlateTypeCollector(private val bookingSpotFragment: BookingSpotFragment) :
    FlowCollector<Lookup> {
    override suspend fun emit(value: Lookup) {
        bookingSpotFragment.binding.apply {
            tvPlateType.text = value.value
            tvPlateType.changeColor(R.color.neutrals_900)
            ivPlateType.setImageResource(R.drawable.bg_plate_type)
            // Color.parseColor throws IllegalArgumentException if value.color is not a parsable
            // color string; SRC_IN paints that color only over the badge drawable's opaque pixels,
            // so the drawable's shape is kept.
            ivPlateType.setColorFilter(
                Color.parseColor(value.color), PorterDuff.Mode.SRC_IN
            )
        }
    }
}
