package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/** Observes [viewModel.showGuestOtherPlateNumberLayout] to display the Guest Other Plate Number Layout */
internal suspend fun BookingSummaryFragment.observeShowGuestOtherPlateNumberLayout() {
    // Hiding the KSA layout here keeps exactly one of the guest layouts visible, whatever the
    // previous signal was.
    viewModel.showGuestOtherPlateNumberLayout.collect { plateNumber ->
        binding.layoutPlateNumberGuestDisplay.apply {
            // Show other plate number layout and set plate number
            layoutKsaPlateNumberGuestDisplay.root.gone()
            layoutOtherPlateNumberGuestDisplay.root.visible()

            // The plate number is shown as received, with no formatting or empty check.
            layoutOtherPlateNumberGuestDisplay.tvOtherPlateNumber.text = plateNumber
        }
    }
}
