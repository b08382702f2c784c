/*
 * Restyles the first day option as selected on each emission: a highlighted background on
 * llDayOne, neutral color on the value text and black on the title.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.flow.FlowCollector

class DayOneSelectedCollector(private val fragment: NewVisitPermitFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.llDayOne
            .setBackgroundShape(R.drawable.bg_selected_time)
        // Passing a null theme makes getColor resolve the color without applying any theme
        // attributes.
        fragment.binding.tvDayOne.setTextColor(fragment.resources.getColor(R.color.neutrals_200,null))
        fragment.binding.tvDayOneTitle.setTextColor(fragment.resources.getColor(R.color.black_text,null))
    }
}
