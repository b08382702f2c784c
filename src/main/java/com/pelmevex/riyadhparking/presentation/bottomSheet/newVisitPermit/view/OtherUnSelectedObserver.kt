package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OtherUnSelectedObserver(private val fragment: NewVisitPermitFragment) {


    fun observe(){
        // Collects in the fragment's lifecycle scope, so calling observe twice applies each
        // emission twice.
        fragment.lifecycleScope.launch {
            fragment.viewModel.otherUnSelected.collect(
                OtherUnSelectedCollector(fragment)
            )
        }
    }

}
