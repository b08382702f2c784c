/*
 * Each Unit signal from the view model's enable flow turns the new-number button back on through
 * the shared enable extension, using the activity's binding.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import kotlinx.coroutines.flow.FlowCollector

//Class that enables the add button
class EnableAddButtonCollector(private val activity: AddUnregisteredNumbersActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = with(activity) {
        binding.btnNewNumber.enable()
    }
}
