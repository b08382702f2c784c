/*
 * Reacts to each collapse signal by hiding the working-hours text and restyling its title in a
 * neutral color with a downward arrow, undoing what ExpandWorkingHoursCollector applies.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawable
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawableColor
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class CollapseWorkingHoursCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, and every emission repeats the same view changes, so a
     * repeated signal leaves the views as they are.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.tvWorkingHours.gone()
        fragment.binding.tvWorkingHoursTitle.changeColor(R.color.neutrals_600)
        fragment.binding.tvWorkingHoursTitle.changeDrawableColor(R.color.neutrals_600)
        fragment.binding.tvWorkingHoursTitle.changeDrawable(
            R.drawable.ic_clock,
            R.drawable.ic_arrow_down
        )
    }
}
