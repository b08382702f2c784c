/*
 * Shows the non-KSA layout for the user's plate on each emitted plate string, hides the KSA layout
 * and fills in the plate text.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun BookingDetailsActivity.collectShowUserOtherPlateNumberLayout() {
    viewModel.showUserOtherPlateNumberLayout.collect { plateNo ->
        binding.layoutPlateNumberUserDisplay.apply {
            layoutKsaPlateNumberDisplay.root.gone()
            layoutOtherPlateNumberDisplay.root.visible()
            // The text is replaced on every emission, so the latest plate value is the one shown.
            layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text = plateNo
        }
    }
}
