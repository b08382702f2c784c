/*
 * Toggles the progress bar pb from each Boolean that showTicketProgress emits.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import android.view.View

internal suspend fun BookingDetailsActivity.observeShowTicketProgress(){
    viewModel.showTicketProgress.collect {
        // GONE, unlike INVISIBLE, frees its layout space.
        binding.pb.visibility = if (it) View.VISIBLE else View.GONE
    }
}
