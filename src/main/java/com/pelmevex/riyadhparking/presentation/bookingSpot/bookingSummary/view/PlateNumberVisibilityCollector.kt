/*
 * Makes the user's plate-number display layout visible on every emission. The Unit value carries
 * no data, only the signal to show it.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class PlateNumberVisibilityCollector(
    private val fragment: BookingSummaryFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(fragment.binding.layoutPlateNumberUserDisplay.layoutRoot){
            visible()

        }
    }
}
