package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DayTwoSelectedObserver(private val fragment: NewVisitPermitFragment) {

    fun observe() {
        // Collects in the fragment's lifecycle scope until it is cancelled; each observe call adds
        // a collector.
        fragment.lifecycleScope.launch {
            fragment.viewModel.dayTwoSelected.collect(
                DayTwoSelectedCollector(fragment)
            )
        }
    }
}
