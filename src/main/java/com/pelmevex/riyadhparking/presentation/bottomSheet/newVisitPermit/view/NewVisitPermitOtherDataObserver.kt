/*
 * Copies each value emitted by the otherData flow into the tvOther text view, replacing its
 * previous text.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

internal class NewVisitPermitOtherDataObserver(private val fragment: NewVisitPermitFragment) {
    suspend fun observe() {
        fragment.viewModel.otherData.collect {
            fragment.binding.tvOther.text = it
        }
    }
}
