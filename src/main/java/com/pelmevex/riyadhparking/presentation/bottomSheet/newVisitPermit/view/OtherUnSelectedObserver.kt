/*
 * Sends otherUnSelected emissions to OtherUnSelectedCollector, and observe suspends until that
 * flow completes or its coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

class OtherUnSelectedObserver(private val fragment: NewVisitPermitFragment) {


    suspend fun observe() {
        fragment.viewModel.otherUnSelected.collect(
            OtherUnSelectedCollector(fragment)
        )
    }

}
