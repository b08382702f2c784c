/*
 * Each Unit signal from the view model's disable flow turns off the new-number button through the
 * shared disable extension, using the activity's binding.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import kotlinx.coroutines.flow.FlowCollector

//Class that disables the add button
class DisableAddButtonCollector(private val activity: AddUnregisteredNumbersActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = with(activity) {
        binding.btnNewNumber.disable()
    }
}
