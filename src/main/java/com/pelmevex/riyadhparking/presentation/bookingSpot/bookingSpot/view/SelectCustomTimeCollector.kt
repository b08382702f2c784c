/*
 * Shows a custom hour count on tvTime3 in the selected style, with a highlighted background, 28sp
 * text and a neutral color.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import android.util.TypedValue
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.flow.FlowCollector

class SelectCustomTimeCollector(private val fragment: BookingSpotFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.tvTime3.setBackgroundShape(R.drawable.bg_selected_time)
        fragment.binding.tvTime3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        // The label is the count, a space and the hours string, so 5 reads "5 hours" when that
        // string is hours.
        fragment.binding.tvTime3.text =
            fragment.spannableStringBuilder("$value ${fragment.resources.getString(R.string.hours)}")
        fragment.binding.tvTime3.setTextColor(
            fragment.resources.getColor(
                R.color.neutrals_200,
                null
            )
        )
    }
}
