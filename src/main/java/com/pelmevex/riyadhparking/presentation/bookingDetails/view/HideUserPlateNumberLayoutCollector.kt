/*
 * Hides the user plate-number layout by calling gone() on its root in the activity's binding
 * whenever a Unit signal arrives.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

class HideUserPlateNumberLayoutCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberUserDisplay.layoutRoot.gone()
    }
}
