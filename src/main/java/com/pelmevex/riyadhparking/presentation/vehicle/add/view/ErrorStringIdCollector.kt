/*
 * Turns each emitted string resource id into visible error text: the id is resolved to a string
 * through the activity, then the error view is made visible.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStringIdCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.run {
            // An id that matches no string resource makes getString throw instead of showing text.
            tvError.text = activity.getString(value)
            tvError.visible()
        }
    }

}
