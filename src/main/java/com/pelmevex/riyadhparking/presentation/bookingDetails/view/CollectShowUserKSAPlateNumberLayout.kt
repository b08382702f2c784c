/*
 * Shows the user's KSA plate layout and hides the other-plate layout on every emission of the view
 * model's user KSA flow.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun BookingDetailsActivity.collectShowUserKSAPlateNumberLayout() {
    viewModel.showUserKSAPlateNumberLayout.collect {
        binding.layoutPlateNumberUserDisplay.apply {
            // Both views are set on each emission, so the result does not depend on which layout
            // was shown before.
            layoutKsaPlateNumberDisplay.root.visible()
            layoutOtherPlateNumberDisplay.root.gone()
        }
    }
}
