package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DayOneUnSelectedObserver(private val fragment: NewVisitPermitFragment) {

    fun observe(){
        fragment.lifecycleScope.launch {
            fragment.viewModel.dayOneUnSelected.collect(
                DayOneUnSelectedCollector(fragment)
            )
        }
    }
}
