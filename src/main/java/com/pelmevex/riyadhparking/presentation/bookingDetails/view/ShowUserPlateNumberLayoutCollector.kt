/*
 * Calls visible() on the root of the user plate-number layout each time the flow emits, undoing
 * the hide done by HideUserPlateNumberLayoutCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ShowUserPlateNumberLayoutCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberUserDisplay.layoutRoot.visible()
    }
}
