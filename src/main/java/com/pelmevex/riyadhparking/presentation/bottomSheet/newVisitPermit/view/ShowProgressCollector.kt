/*
 * Shows the fragment's progress dialog on each show-progress emission.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import kotlinx.coroutines.flow.FlowCollector

class ShowProgressCollector(
    private val fragment: NewVisitPermitFragment
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The Boolean value is ignored, and nothing happens while dialogProgress is null.
        fragment.dialogProgress?.show()
    }

}
