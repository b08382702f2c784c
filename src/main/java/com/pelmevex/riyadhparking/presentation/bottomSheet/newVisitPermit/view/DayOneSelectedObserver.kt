/*
 * Sends dayOneSelected emissions to DayOneSelectedCollector, and observe suspends until that flow
 * completes or its coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

class DayOneSelectedObserver(private val fragment: NewVisitPermitFragment) {

    suspend fun observe() {
        fragment.viewModel.dayOneSelected.collect(
            DayOneSelectedCollector(fragment)
        )
    }
}
