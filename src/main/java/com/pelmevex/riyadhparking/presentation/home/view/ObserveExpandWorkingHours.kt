/*
 * Each expandWorkingHours emission shows the working-hours text in the zone details panel and
 * restyles its title in primary purple, reversing what the collapse observer applies.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawable
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawableColor
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

suspend fun HomeFragment.observeExpandWorkingHours() {
    viewModel.expandWorkingHours.collect {
        binding.layoutZoneDetails.apply {
            tvWorkingHours.visible()
            tvWorkingHoursTitle.changeColor(R.color.primary_purple_700)
            tvWorkingHoursTitle.changeDrawableColor(R.color.primary_purple_700)
            // Pairs the clock icon with an up arrow, while the collapse observer uses the down
            // arrow.
            tvWorkingHoursTitle.changeDrawable(R.drawable.ic_clock, R.drawable.ic_arrow_up)
        }
    }
}
