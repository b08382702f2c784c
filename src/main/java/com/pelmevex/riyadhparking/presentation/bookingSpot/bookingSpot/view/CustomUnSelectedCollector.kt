/*
 * Restores tvTime3 to its unselected look each time a Unit arrives, with the custom label, an
 * outlined background and the main color.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import android.util.TypedValue
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.flow.FlowCollector

class CustomUnSelectedCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.tvTime3.text = fragment.getString(R.string.custom)
        // 18sp reverts the 28sp that SelectCustomTimeCollector applies when a custom hour count is
        // chosen.
        fragment.binding.tvTime3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        fragment.binding.tvTime3.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
        fragment.binding.tvTime3.setTextColor(
            fragment.resources.getColor(
                R.color.main,
                null
            )
        )
    }
}
