/*
 * Reacts to each Unit signal by calling enable on both the name field and the mobile field nested
 * in layoutMobileContainer. The signal carries no data, so a repeated emission just applies it
 * again.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import kotlinx.coroutines.flow.FlowCollector

internal class EnableNameAndMobileCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            binding.etName.enable()
            binding.layoutMobileContainer.etMobile.enable()
        }
    }
}
