/*
 * Starts every observer of the new-visit-permit fragment, each in its own coroutine on the given
 * scope. Each gets a separate launch, so a suspended observer cannot hold up the rest. Some
 * observers are classes given the fragment, a few collect view-model flows inline, and the rest
 * are fragment methods. All of them work through the fragment's viewModel, binding and resources,
 * so they act on whichever view binding is current while the scope runs.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun NewVisitPermitFragment.observeDataLaunches(scope: CoroutineScope) {
    scope.launch { DayOneSelectedObserver(this@observeDataLaunches).observe() }
    scope.launch { DayOneUnSelectedObserver(this@observeDataLaunches).observe() }
    scope.launch { DayTwoSelectedObserver(this@observeDataLaunches).observe() }
    scope.launch { NewVisitPermitDayTwoUnselectedObserver(this@observeDataLaunches).observe() }
    scope.launch { NewVisitPermitDayThreeSelectedObserver(this@observeDataLaunches).observe() }
    scope.launch { NewVisitPermitDayThreeUnselectedObserver(this@observeDataLaunches).observe() }
    // Collect on a flow that never completes suspends for good, so this collector needs its own
    // launch; putting two collects in one coroutine would starve the second.
    scope.launch {
        viewModel.tomorrowSelected.collect {
            updateTomorrowSelected()
        }
    }
    // Undoes the selected style of the tomorrow option: outlined background with main-colour
    // number and title.
    scope.launch {
        viewModel.tomorrowUnSelected.collect {
            binding.llTomorrow.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            binding.tvTomorrow.setTextColor(resources.getColor(R.color.main, null))
            binding.tvTomorrowTitle.setTextColor(resources.getColor(R.color.main, null))
        }
    }
    // Only applies the selected look to the other option; OtherUnSelectedObserver below restores
    // it.
    scope.launch {
        viewModel.otherSelected.collect {
            binding.tvOther.setBackgroundShape(R.drawable.bg_selected_time)
            binding.tvOther.setTextColor(resources.getColor(R.color.neutrals_200, null))
        }
    }
    scope.launch { OtherUnSelectedObserver(this@observeDataLaunches).observe() }
    scope.launch { NewVisitPermitOtherDataObserver(this@observeDataLaunches).observe() }
    scope.launch { MakeSubmitDisableObserver(this@observeDataLaunches).observe() }
    scope.launch { NewVisitPermitAddAnotherVisitorObserver(this@observeDataLaunches).observe() }
    scope.launch { observeDates() }
    scope.launch { observeError() }
    scope.launch { observeShowProgress() }
    scope.launch { observeHideProgress() }
    scope.launch { observeRequestError() }
    scope.launch { observeVisitAdded() }
    scope.launch { observeShowAddVisitButton() }
    scope.launch { observeShowRecyclerView() }
    scope.launch { observeTodaySelected() }
    scope.launch { observeTodayUnSelected() }
}
