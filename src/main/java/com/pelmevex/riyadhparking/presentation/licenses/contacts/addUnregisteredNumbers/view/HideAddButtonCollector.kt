/*
 * Hides the new-number button each time the view model's hide signal fires; the Unit value carries
 * no data.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

internal class HideAddButtonCollector(private val activity: AddUnregisteredNumbersActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.binding.btnNewNumber.gone()
    }

}
