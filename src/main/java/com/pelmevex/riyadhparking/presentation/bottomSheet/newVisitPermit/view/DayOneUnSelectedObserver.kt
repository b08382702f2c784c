/*
 * Sends dayOneUnSelected emissions to DayOneUnSelectedCollector, and observe suspends until that
 * flow completes or its coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

class DayOneUnSelectedObserver(private val fragment: NewVisitPermitFragment) {

    suspend fun observe() {
        fragment.viewModel.dayOneUnSelected.collect(
            DayOneUnSelectedCollector(fragment)
        )
    }
}
