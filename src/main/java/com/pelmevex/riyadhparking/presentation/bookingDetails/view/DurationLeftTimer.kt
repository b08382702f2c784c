/*
 * Counts down a booking's remaining time in one-second ticks, showing days, hours and minutes left
 * and a progress bar colored by the share of the total duration still remaining. The
 * remaining-time holder is shared with the caller, so each tick also lowers the value the caller
 * sees. When the countdown ends, the active-booking views and the extend button are swapped for
 * the past-booking view.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import android.os.CountDownTimer
import com.pelmevex.riyadhparking.databinding.ActivityBookingDetailsBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.updateProgressColors
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class DurationLeftTimer(
    private val remaining: Ref.LongRef,
    private val durationTotalMillis: Long,
    private val activity: BookingDetailsActivity,
    private val binding: ActivityBookingDetailsBinding
    ) : CountDownTimer(remaining.element, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Keeps the shared holder in step with the countdown so the caller can read the time left,
        // for example to restart a timer from it.
        remaining.element = remaining.element - 1000


        // Days, hours within the day and minutes within the hour, all truncated; for example
        // 90,061,000 ms gives 1 day, 1 hour and 1 minute.
        val remainingDuration = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val remainingHour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        // Percentage left, counted only in whole minutes. With a total of 7,200,000 ms and
        // 3,659,000 ms left, this is 0 days, 1 hour and 0 minutes, so 3,600,000 / 7,200,000 * 100
        // = 50.
        val progress = (TimeUnit.DAYS.toMillis(remainingDuration) +
                TimeUnit.HOURS.toMillis(remainingHour)+
                TimeUnit.MINUTES.toMillis(remainingMinutes)).toFloat() / durationTotalMillis * 100

        with(activity) {
            // The bar is given the raw millisecond count, while the color uses the minute-rounded
            // percentage.
            binding.progressbar.progress = remaining.element.toInt()
            binding.progressbar.updateProgressColors(progress, this)

            binding.tvTimeLeft.text = activity.viewModel.returnTime(
                remainingMinutes = remainingMinutes,
                remainingHours = remainingHour,
                remainingDays = remainingDuration
            )
        }
    }

    override fun onFinish() {
        with(binding) {

            activeStatusContainer.gone()
            pastStatusContainer.visible()
            btnExtend.gone()
        }
    }
}
