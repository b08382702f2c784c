/*
 * Makes the active-status container visible through the activity's binding on each emitted Unit,
 * which carries only the signal and no data.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ShowActiveStatusLayoutCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.activeStatusContainer.visible()
    }
}
