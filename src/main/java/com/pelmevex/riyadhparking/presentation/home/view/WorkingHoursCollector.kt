/*
 * On each emission, reveals the working-hours text in the zone-details layout and restyles its
 * title to the main colour. It also swaps the title's clock and arrow drawables through the shared
 * view extensions.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawable
import com.pelmevex.riyadhparking.presentation.common.extensions.changeDrawableColor
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class WorkingHoursCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.apply {
            binding.layoutZoneDetails.apply {
                tvWorkingHours.visible()

                // Both the title text and its compound drawable are tinted, so the label and its
                // icons change colour together.
                tvWorkingHoursTitle.changeColor(R.color.main)
                tvWorkingHoursTitle.changeDrawableColor(R.color.main)
                tvWorkingHoursTitle.changeDrawable(R.drawable.ic_clock, R.drawable.ic_arrow_up)
            }
        }
    }
}
