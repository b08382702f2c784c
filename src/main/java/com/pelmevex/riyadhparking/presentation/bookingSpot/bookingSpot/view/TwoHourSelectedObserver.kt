/*
 * Restyles the two-hour option as selected on every emission of twoHourSelected, ignoring the
 * emitted value; it suspends while collecting, so it needs a coroutine of its own.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal suspend fun BookingSpotFragment.observeTwoHourSelected() {
    with(viewModel) {
        twoHourSelected.collect {
            binding.tvTime2.setBackgroundShape(R.drawable.bg_selected_time)
            // Set in scaled pixels, matching the unselected state.
            binding.tvTime2.textSize = 28f
            binding.tvTime2.text = spannableStringBuilder(resources.getString(R.string.two_hour))
            binding.tvTime2.setTextColor(
                resources.getColor(
                    R.color.neutrals_200,
                    null
                )
            )
        }
    }
}
