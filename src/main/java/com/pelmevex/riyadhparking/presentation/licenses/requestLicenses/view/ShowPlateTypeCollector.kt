/*
 * Calls visible on layoutSelectPlateType and on plateNumberView, which is nested in
 * layoutPlateNumberInput, for each Unit signal. Both plate inputs are therefore shown together.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPlateTypeCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            binding.layoutSelectPlateType.visible()
            binding.layoutPlateNumberInput.plateNumberView.visible()
        }
    }
}
