package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

//Class that manage the String errors to show a toast with the error when it is necessary
class ErrorStringCollector(private val activity: AddUnregisteredNumbersActivity) :
    FlowCollector<Int> {
    /**
     * The value is a string resource id; getString throws if no resource exists for it.
     */
    override suspend fun emit(value: Int) = with(activity) {
        toast(getString(value))
    }

}
