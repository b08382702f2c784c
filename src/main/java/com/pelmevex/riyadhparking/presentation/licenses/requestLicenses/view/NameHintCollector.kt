/*
 * Treats each emitted Int as a string resource id and sets that text as the name field's hint.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import kotlinx.coroutines.flow.FlowCollector

class NameHintCollector(private val activity: RequestLicensesActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.layoutName.hint = activity.getString(value)
    }
}
