package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/** Observes [viewModel.showUserKSAPlateNumberLayout] to display the KSA Plate Number Layout */
internal suspend fun BookingSummaryFragment.observeShowUserKSAPlateNumberLayout() {
    // Nothing from the emitted value is used, only the arrival of a signal.
    viewModel.showUserKSAPlateNumberLayout.collect {
        binding.layoutPlateNumberUserDisplay.apply {
            // Show KSA plate number layout
            layoutKsaPlateNumberDisplay.root.visible()
            layoutOtherPlateNumberDisplay.root.gone()
        }
    }
}
