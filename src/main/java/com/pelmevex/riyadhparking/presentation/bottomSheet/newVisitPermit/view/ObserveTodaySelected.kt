/*
 * Restyles the today option as selected on each emission, with the same drawable and colours the
 * tomorrow option uses when it is selected.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal suspend fun NewVisitPermitFragment.observeTodaySelected() {
    viewModel.todaySelected.collect {
        binding.llToday.setBackgroundShape(R.drawable.bg_selected_time)
        binding.tvToday.setTextColor(resources.getColor(R.color.neutrals_200, null))
        binding.tvTodayTitle.setTextColor(resources.getColor(R.color.black_text, null))
    }
}
