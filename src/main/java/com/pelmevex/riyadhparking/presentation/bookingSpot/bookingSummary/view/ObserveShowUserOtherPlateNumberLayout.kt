package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/** Observes [viewModel.showUserOtherPlateNumberLayout] to display the user's Other Plate Number Layout */
internal suspend fun BookingSummaryFragment.observeShowUserOtherPlateNumberLayout() {
    // Both user layouts are toggled on every emission, so the last signal received decides which
    // one shows, whichever order they arrive in.
    viewModel.showUserOtherPlateNumberLayout.collect { plateNumber ->
        binding.layoutPlateNumberUserDisplay.apply {
            // Show other plate number layout and set plate number
            layoutKsaPlateNumberDisplay.root.gone()
            layoutOtherPlateNumberDisplay.root.visible()

            // The text is replaced on each emission, so a later plate number overwrites an earlier
            // one.
            layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text = plateNumber
        }
    }
}
