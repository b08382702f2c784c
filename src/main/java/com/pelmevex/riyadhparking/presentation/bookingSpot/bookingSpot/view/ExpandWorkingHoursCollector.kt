/*
 * Reacts to each expand signal by showing the working-hours text, tinting its title and icons with
 * the main color and turning the trailing arrow up, mirroring CollapseWorkingHoursCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawable
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawableColor
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ExpandWorkingHoursCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * Touches fragment views directly, so the collecting coroutine must run on the main thread.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.tvWorkingHours.visible()
        fragment.binding.tvWorkingHoursTitle.changeColor(R.color.main)
        fragment.binding.tvWorkingHoursTitle.changeDrawableColor(R.color.main)
        fragment.binding.tvWorkingHoursTitle.changeDrawable(
            R.drawable.ic_clock,
            R.drawable.ic_arrow_up
        )
    }
}
