/*
 * Switches the guest plate display to the non-KSA layout and shows the emitted plate text whenever
 * this flow emits.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun BookingDetailsActivity.collectShowGuestOtherPlateNumberLayout() {
    viewModel.showGuestOtherPlateNumberLayout.collect { plateNo ->
        binding.layoutPlateNumberGuestDisplay.apply {
            // The KSA layout is hidden first so only one of the two guest plate layouts shows at a
            // time.
            layoutKsaPlateNumberGuestDisplay.root.gone()
            layoutOtherPlateNumberGuestDisplay.root.visible()
            layoutOtherPlateNumberGuestDisplay.tvOtherPlateNumber.text = plateNo
        }
    }
}
