/*
 * Sends makeSubmitDisable emissions to MakeSubmitDisableCollector, suspending until that flow
 * completes or its coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

class MakeSubmitDisableObserver(private val fragment: NewVisitPermitFragment) {

    suspend fun observe() {
        fragment.viewModel.makeSubmitDisable.collect(MakeSubmitDisableCollector(fragment))
    }
}
