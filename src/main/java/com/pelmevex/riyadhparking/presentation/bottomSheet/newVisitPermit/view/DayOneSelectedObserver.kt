package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DayOneSelectedObserver(private val fragment: NewVisitPermitFragment) {

    fun observe(){
        // Runs until the fragment's lifecycle scope is cancelled; observe should be called once
        // per fragment.
        fragment.lifecycleScope.launch {
            fragment.viewModel.dayOneSelected.collect(
                DayOneSelectedCollector(fragment)
            )
        }
    }
}
