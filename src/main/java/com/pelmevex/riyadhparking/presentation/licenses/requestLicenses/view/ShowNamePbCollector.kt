/*
 * Calls visible on the pbName view for every Unit signal. It does the opposite of the hideNamePb
 * collector on the same view.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowNamePbCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) { binding.pbName.visible() }
    }
}
