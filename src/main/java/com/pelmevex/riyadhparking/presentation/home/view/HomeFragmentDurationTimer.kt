/*
 * Counts an active booking down in one-second ticks from the shared remaining value, and on each
 * tick refreshes the fragment's time-left label and progress bar.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import android.os.CountDownTimer

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.updateProgressColors

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class HomeFragmentDurationTimer(
    private val remaining: Ref.LongRef,
    private val durationTotalMilliseconds: Long,
    private val homeFragment: HomeFragment
) : CountDownTimer(remaining.element, 1000) {
  override fun onTick(millisUntilFinished: Long) {
    // Lowers the shared LongRef by a fixed second on every tick rather than reading
    // millisUntilFinished, so whoever holds the same ref sees the new remainder.
    remaining.element -= 1000L
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
    // Percentage of the total still left: 1,800,000 of 3,600,000 ms gives 50.0. The minutes above
    // are truncated, so 89,999 ms shows 1.
    val progress = millisUntilFinished.toFloat() / durationTotalMilliseconds * 100
    homeFragment.binding.layoutActiveBooking.tvTimeLeft.text =
        homeFragment.getString(R.string.time_left_with_value, minutes.toString())
    homeFragment.binding.layoutActiveBooking.pb.progress = remaining.element.toInt()
    homeFragment.binding.layoutActiveBooking.pb.updateProgressColors(
        progress,
        homeFragment.requireContext()
    )
  }

  /**
   * The view model is told when the countdown ends, and the lock-screen countdown of the ticket
   * stops; the fragment UI is not updated here.
   */
  override fun onFinish() {
    homeFragment.viewModel.handleOnTimerFinished()
    homeFragment.stopLockNotification()
  }
}
