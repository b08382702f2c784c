/*
 * Restyles the day-two option as unselected whenever dayTwoUnSelected emits, with an outlined
 * background and both labels in the main color, the same styling used for day three.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal class NewVisitPermitDayTwoUnselectedObserver(private val fragment: NewVisitPermitFragment) {
    suspend fun observe() {
        // Because observe suspends inside collect, it returns only when the flow completes or its
        // coroutine is cancelled.
        fragment.viewModel.dayTwoUnSelected.collect {
            fragment.binding.llDayTwo.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            fragment.binding.tvDayTwo.setTextColor(fragment.resources.getColor(R.color.main, null))
            fragment.binding.tvDayTwoTitle.setTextColor(fragment.resources.getColor(R.color.main, null))
        }
    }
}
