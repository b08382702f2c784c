/*
 * Sends dayTwoSelected emissions to DayTwoSelectedCollector, and observe suspends until that flow
 * completes or its coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

class DayTwoSelectedObserver(private val fragment: NewVisitPermitFragment) {

    suspend fun observe() {
        fragment.viewModel.dayTwoSelected.collect(
            DayTwoSelectedCollector(fragment)
        )
    }
}
