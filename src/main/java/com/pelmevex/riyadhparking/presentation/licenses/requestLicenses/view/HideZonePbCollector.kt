/*
 * Calls gone on the pbZoneType view for every Unit signal. The value carries no data, so repeats
 * just apply it again.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideZonePbCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) { binding.pbZoneType.gone() }
    }
}
