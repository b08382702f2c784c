/*
 * On each signal, empties the mobile field and then applies a mask of 2, 3 and 4 slot groups.
 * Clearing runs first, so the field is empty when the new mask is applied.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import kotlinx.coroutines.flow.FlowCollector

internal class SaudiMaskCollector(private val activity: AddUnregisteredNumbersActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.binding.layoutMobileContainer.etMobile.text?.clear()
        activity.binding.layoutMobileContainer.etMobile.setMask("## ### ####")
    }

}
