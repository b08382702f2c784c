/*
 * Turns each error string the view model emits into a toast on the new visit permit fragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val fragment: NewVisitPermitFragment
): FlowCollector<String> {
    /**
     * The message is passed unchanged to the fragment's toast extension.
     */
    override suspend fun emit(value: String) {
        fragment.toast(value)
    }

}
