/*
 * Returns the first day option to its unselected look on each emission. It undoes
 * DayOneSelectedCollector with an outlined background and the main color.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.flow.FlowCollector

class DayOneUnSelectedCollector(private val fragment: NewVisitPermitFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.llDayOne
            .setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
        // The value and title share the main color here, unlike the two colors used when the
        // option is selected.
        fragment.binding.tvDayOne.setTextColor(fragment.resources.getColor(R.color.main,null))
        fragment.binding.tvDayOneTitle.setTextColor(fragment.resources.getColor(R.color.main,null))

    }
}
