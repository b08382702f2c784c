/*
 * Shows the go-home button and hides invoice download whenever showGoToHomeBtn emits.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun BookingDetailsActivity.observeShowGoToHomeBtn(){
    viewModel.showGoToHomeBtn.collect {
        binding.btnGoHome.visible()
        // This mirrors observeShowInvoiceBtn, so the latest emission picks the one visible button.
        binding.btnDownloadInvoice.gone()
    }
}
