/*
 * Hides the past-status container on each emission of hidePastStatusLayout, ignoring the emitted
 * value itself.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun BookingDetailsActivity.observeHidePastStatusLayout() {
    viewModel.hidePastStatusLayout.collect {
        binding.pastStatusContainer.gone()
    }
}
