/*
 * Disables btnSave through the disable extension whenever makeSubmitDisable emits, and ignores the
 * emitted Unit.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import kotlinx.coroutines.flow.FlowCollector

class MakeSubmitDisableCollector(private val fragment: NewVisitPermitFragment):FlowCollector<Unit>{
    override suspend fun emit(value: Unit) {
        fragment.binding.btnSave.disable()
    }
}
