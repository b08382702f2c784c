/*
 * Restyles the one-hour option as selected on every emission of oneHourSelected, ignoring the
 * emitted value; it suspends while collecting, so it needs a coroutine of its own.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal suspend fun BookingSpotFragment.observeOneHourSelected() {
    with(viewModel) {
        oneHourSelected.collect {
            binding.tvTime1.setBackgroundShape(R.drawable.bg_selected_time)
            // The textSize property sets the size in scaled pixels.
            binding.tvTime1 .textSize = 28f
            binding.tvTime1.text = spannableStringBuilder(resources.getString(R.string.one_hour))
            binding.tvTime1.setTextColor(
                resources.getColor(
                    R.color.neutrals_200,
                    null
                )
            )
        }
    }
}
