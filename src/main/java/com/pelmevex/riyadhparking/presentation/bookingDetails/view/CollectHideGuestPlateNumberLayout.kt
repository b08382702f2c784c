/*
 * Hides the whole guest plate number view each time the view model's hide flow emits a value.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun BookingDetailsActivity.collectHideGuestPlateNumberLayout() {
    viewModel.hideGuestPlateNumberLayout.collect {
        binding.layoutPlateNumberGuestDisplay.plateNumberGuestView.gone()
    }
}
