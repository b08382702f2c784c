/*
 * A FlowCollector that restyles the three-hour option on each emission, using the held fragment's
 * binding and resources.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

import kotlinx.coroutines.flow.FlowCollector

internal class ThreeHourTimeCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(fragment) {
            // Only the background and text colour change; the text and size are left as they are.
            binding.tvTime3.setBackgroundShape(R.drawable.time_selector)
            binding.tvTime3.setTextColor(resources.getColor(R.color.button_text_color, null))
        }
    }
}
