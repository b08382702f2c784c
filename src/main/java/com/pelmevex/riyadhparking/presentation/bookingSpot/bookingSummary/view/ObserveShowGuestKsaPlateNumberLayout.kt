package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/** Observes [viewModel.showGuestKSAPlateNumberLayout] to display the Guest KSA Plate Number Layout */
internal suspend fun BookingSummaryFragment.observeShowGuestKSAPlateNumberLayout() {
    // Only the emission matters, and each one resets the guest layouts to the KSA view.
    viewModel.showGuestKSAPlateNumberLayout.collect {
        binding.layoutPlateNumberGuestDisplay.apply {
            // Show KSA plate number layout
            layoutKsaPlateNumberGuestDisplay.root.visible()
            layoutOtherPlateNumberGuestDisplay.root.gone()
        }
    }
}
