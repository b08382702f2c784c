/*
 * Marks the second day option as selected on each emission. It applies the same styling as
 * DayOneSelectedCollector to llDayTwo, tvDayTwo and tvDayTwoTitle.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.flow.FlowCollector

class DayTwoSelectedCollector(private val fragment: NewVisitPermitFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.llDayTwo
            .setBackgroundShape(R.drawable.bg_selected_time)
        // The emitted Unit carries no data, so only the fact that an emission happened triggers
        // this restyle.
        fragment.binding.tvDayTwo.setTextColor(fragment.resources.getColor(R.color.neutrals_200,null))
        fragment.binding.tvDayTwoTitle.setTextColor(fragment.resources.getColor(R.color.black_text,null))
    }
}
