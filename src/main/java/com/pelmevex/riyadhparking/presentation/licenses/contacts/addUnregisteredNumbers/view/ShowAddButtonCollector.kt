/*
 * Makes the activity's new-number button visible on every Unit event. Repeated events change
 * nothing, since the button is already shown.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the add button on each Unit event; nothing here hides it again.
 */
class ShowAddButtonCollector(private val activity: AddUnregisteredNumbersActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = with(activity) {
        binding.btnNewNumber.visible()
    }

}
