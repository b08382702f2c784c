/*
 * Shows the invoice download button and hides go-home whenever showInvoiceBtn emits.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun BookingDetailsActivity.observeShowInvoiceBtn() {
    viewModel.showInvoiceBtn.collect {
        binding.btnDownloadInvoice.visible()
        // Whichever of the two flows emitted last decides which button shows.
        binding.btnGoHome.gone()
    }
}
