package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MakeSubmitDisableObserver(private val fragment: NewVisitPermitFragment) {

    fun observe(){
        // Collection runs in the fragment's lifecycle scope and stops when that scope is
        // cancelled; each observe call starts one more collector.
        fragment.lifecycleScope.launch {
            fragment.viewModel.makeSubmitDisable.collect(MakeSubmitDisableCollector(fragment))
        }
    }
}
