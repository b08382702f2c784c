/*
 * On each oneHourUnSelected emission, resets the one-hour option to an outlined background and
 * main text colour, also restoring its size and text.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal suspend fun BookingSpotFragment.observeOneHourUnSelected() {
    with(viewModel) {
        // Suspends here until the flow ends.
        oneHourUnSelected.collect {
            binding.tvTime1.textSize = 28f
            binding.tvTime1.text = spannableStringBuilder(resources.getString(R.string.one_hour))
            binding.tvTime1 .setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            binding.tvTime1.setTextColor(resources.getColor(R.color.main, null))
        }
    }
}
