/*
 * Hands each newly added Visit to the fragment's visitAddedSuccess callback, then dismisses the
 * sheet.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.domain.license.model.Visit

import kotlinx.coroutines.flow.FlowCollector

class VisitAddedCollector(
    private val fragment: NewVisitPermitFragment
): FlowCollector<Visit> {
    override suspend fun emit(value: Visit) {
        // The callback receives the visit first, and dismiss() follows on every emission.
        fragment.visitAddedSuccess.invoke(value)
        fragment.dismiss()
    }

}
