/*
 * Restyles the day-three option as selected each time the dayThreeSelected flow emits, with a
 * filled background and two text colors; the emitted value is ignored.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal class NewVisitPermitDayThreeSelectedObserver(private val fragment: NewVisitPermitFragment) {
    suspend fun observe() {
        fragment.viewModel.dayThreeSelected.collect {
            fragment.binding.llDayThree.setBackgroundShape(R.drawable.bg_selected_time)
            // Passing a null theme resolves the color without applying theme attributes.
            fragment.binding.tvDayThree.setTextColor(fragment.resources.getColor(R.color.neutrals_200, null))
            fragment.binding.tvDayThreeTitle.setTextColor(fragment.resources.getColor(R.color.black_text, null))
        }
    }
}
