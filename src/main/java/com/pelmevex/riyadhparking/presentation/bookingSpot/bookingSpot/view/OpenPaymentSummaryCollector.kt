/*
 * Opens the booking summary each time a string is emitted. It builds BookingSummaryFragment from
 * the fragment's current selections, the ticket, the emitted value and the typed mobile number.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view.BookingSummaryFragment
import kotlinx.coroutines.flow.FlowCollector

class OpenPaymentSummaryCollector(private val fragment: BookingSpotFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Uses add with a back-stack entry, so pressing back returns to this screen. selectedZone
        // and selectedCostTime must be non-null when a value arrives. The mobile text has every
        // space removed.
        fragment.parentFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                BookingSummaryFragment.newInstance(
                    fragment.selectedNumberOFHours,
                    fragment.selectedZone!!,
                    fragment.ticket,
                    fragment.selectedVehicle,
                    fragment.selectedCostTime!!,
                    value,
                    fragment.binding.layoutMobileContainer.etMobile.text.toString().replace(" ", "")
                        .trim()
                )
            )
            .addToBackStack("BookingSummaryFragment")
            .commit()
    }
}
