/*
 * Each emission of the view model's collapseWorkingHours flow hides the working-hours text in the
 * zone details panel and restyles its title, text and drawables, in the neutral colour.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawable
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawableColor
import com.pelmevex.riyadhparking.presentation.common.extensions.gone

suspend fun HomeFragment.observeCollapseWorkingHours() {
    viewModel.collapseWorkingHours.collect {
        binding.layoutZoneDetails.apply {
            tvWorkingHours.gone()
            tvWorkingHoursTitle.changeColor(R.color.neutrals_600)
            tvWorkingHoursTitle.changeDrawableColor(R.color.neutrals_600)
            // Pairs the clock icon with a down arrow, while the expand observer pairs it with the
            // up arrow.
            tvWorkingHoursTitle.changeDrawable(R.drawable.ic_clock, R.drawable.ic_arrow_down)
        }
    }
}
