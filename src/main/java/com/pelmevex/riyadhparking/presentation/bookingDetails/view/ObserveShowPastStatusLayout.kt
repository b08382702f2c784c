/*
 * Makes the past-status container visible on each showPastStatusLayout emission, and
 * observeHidePastStatusLayout undoes it.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun BookingDetailsActivity.observeShowPastStatusLayout() {
    viewModel.showPastStatusLayout.collect {
        binding.pastStatusContainer.visible()
    }
}
