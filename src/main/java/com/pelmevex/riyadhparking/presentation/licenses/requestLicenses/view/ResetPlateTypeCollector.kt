/*
 * Returns the plate type row to its unselected look on each emission of the resetPlateType flow.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class ResetPlateTypeCollector(private val activity: RequestLicensesActivity): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.run {
            // The label goes back to the select_type string, and ivPlateType is hidden until a
            // type is chosen again.
            tvPlateType.setText(activity.getString(R.string.select_type))
            ivPlateType.gone()
        }
    }
}
