package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each flow is collected in its own coroutine because collect suspends until the flow ends;
 * collecting two flows in one coroutine would never reach the second. All collectors stop together
 * when the given scope is cancelled.
 */
fun NewVisitPermitFragment.observeDataLaunches(scope: CoroutineScope) {
    scope.launch { observeDataPart1() }
    scope.launch { observeDataPart2() }
    scope.launch { observeDataPart3() }
    scope.launch { observeDataPart4() }
    scope.launch { observeDataPart5() }
    scope.launch { observeDataPart6() }
    scope.launch {
        // Every emission restyles the tomorrow button and both of its labels; the emitted value
        // itself is ignored.
        viewModel.tomorrowSelected.collect {
            binding.llTomorrow.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            binding.tvTomorrow.setTextColor(resources.getColor(R.color.main, null))
            binding.tvTomorrowTitle.setTextColor(resources.getColor(R.color.main, null))
        }
    }
    scope.launch {
        // Applies the same drawable and colors as the selected case, so selecting and unselecting
        // tomorrow look alike here.
        viewModel.tomorrowUnSelected.collect {
            binding.llTomorrow.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            binding.tvTomorrow.setTextColor(resources.getColor(R.color.main, null))
            binding.tvTomorrowTitle.setTextColor(resources.getColor(R.color.main, null))
        }
    }
    scope.launch {
        // Only the other-date label is restyled, and no collector here restores it when another
        // date is picked.
        viewModel.otherSelected.collect {
            binding.tvOther.setBackgroundShape(R.drawable.bg_selected_time)
            binding.tvOther.setTextColor(resources.getColor(R.color.neutrals_200, null))
        }
    }
    scope.launch { observeDataPart10() }
    scope.launch { observeDataPart11() }
    scope.launch { observeDataPart12() }
    scope.launch { observeDataPart13() }
    scope.launch { observeDataPart14() }
    scope.launch { observeDataPart15() }
    scope.launch { observeDataPart16() }
    scope.launch { observeDataPart17() }
    scope.launch { observeDataPart18() }
    scope.launch { observeDataPart19() }
    scope.launch { observeDataPart20() }
    scope.launch { observeDataPart21() }
    scope.launch { observeDataPart22() }
    scope.launch { observeDataPart23() }
    scope.launch { observeDataPart24() }
    scope.launch { observeDataPart25() }
}
