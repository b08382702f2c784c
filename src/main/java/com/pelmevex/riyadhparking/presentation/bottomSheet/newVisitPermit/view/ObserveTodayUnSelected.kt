/*
 * Restyles the today option as not selected on each emission: an outlined background, with both
 * texts in the main colour instead of the selected pair.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal suspend fun NewVisitPermitFragment.observeTodayUnSelected() {
    viewModel.todayUnSelected.collect {
        binding.llToday.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
        binding.tvToday.setTextColor(resources.getColor(R.color.main, null))
        binding.tvTodayTitle.setTextColor(resources.getColor(R.color.main, null))
    }
}
