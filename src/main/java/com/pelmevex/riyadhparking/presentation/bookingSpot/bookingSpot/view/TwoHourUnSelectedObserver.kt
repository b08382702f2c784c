/*
 * On each twoHourUnSelected emission, resets the two-hour option to an outlined background and
 * main text colour, also restoring its size and text.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal suspend fun BookingSpotFragment.observeTwoHourUnSelected() {
    with(viewModel) {
        // Suspends here until the flow ends.
        twoHourUnSelected.collect {
            binding.tvTime2.textSize = 28f
            binding.tvTime2.text = spannableStringBuilder(resources.getString(R.string.two_hour))
            binding.tvTime2.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            binding.tvTime2.setTextColor(resources.getColor(R.color.main, null))
        }
    }
}
