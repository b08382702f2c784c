package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

/** Observes [viewModel.hideGuestPlateNumberLayout] to hide the guest plate number layout */
internal suspend fun BookingSummaryFragment.observeHideGuestPlateNumberLayout() {
    // collect suspends for as long as the flow stays active, so this call never returns on its
    // own; launch it in its own coroutine tied to the view lifecycle.
    viewModel.hideGuestPlateNumberLayout.collect {
        binding.layoutPlateNumberGuestDisplay.plateNumberGuestView.gone()
    }
}
