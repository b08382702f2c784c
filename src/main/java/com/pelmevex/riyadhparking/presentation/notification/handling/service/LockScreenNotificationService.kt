/*
 * Keeps an ongoing countdown notification for a parking ticket on screen as a foreground service.
 * A START intent carrying a parcelable "ticket" computes the time left until the ticket's end and
 * posts the first notification. It then starts a one-second CountDownTimer whose ticks rebuild the
 * notification with the minutes remaining. A STOP intent, or the timer finishing, cancels the
 * timer and stops the service. myCountDownTimer holds the timer so that STOP, a new START and
 * onDestroy can cancel it.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.service

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.os.BundleCompat
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.common.enums.NotificationType
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.notification.handling.receive.view.NotificationReceiveActivity
import com.pelmevex.riyadhparking.presentation.notification.handling.utils.LockScreenNotification
import java.util.concurrent.TimeUnit

class LockScreenNotificationService : Service() {
    var myCountDownTimer: CountDownTimer? = null

    /**
     * Returning null means clients cannot bind; the service is driven through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Intents without extras, including a null intent, are ignored, and a START whose bundle
        // lacks a ticket does nothing.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            // Actions are compared with the enum constant's name, so senders must set the action
            // to "START" or "STOP".
            if (intent.action == Actions.START.toString()) {
                val ticket = BundleCompat.getParcelable(bundle, "ticket", Ticket::class.java)
                if (ticket != null) start(ticket)
            } else if (intent.action == Actions.STOP.toString()) {
                myCountDownTimer?.cancel()
                stopSelf()
            }
            return super.onStartCommand(intent, flags, startId)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun start(ticket: Ticket) {
        val resultIntent = Intent(this, NotificationReceiveActivity::class.java)
        // CLEAR_TOP closes any activities above an existing NotificationReceiveActivity in the
        // task instead of stacking another copy.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultIntent.putExtra("ticket_id", ticket.id)
        // No ticket_type is added, so the receiving view model relies on notification_type to
        // avoid its send-home branch.
        resultIntent.putExtra("notification_type", NotificationType.LOCK.toString())
        // The request code comes from the clock truncated to Int, so pending intents for different
        // tickets do not share one request code and its extras.
        val pendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_IMMUTABLE
        )

        Log.i("start", ticket.ticketNumber)

        // A ticket without its own currentTime is measured from the device's current UTC date.
        val currentTime =
            if (ticket.currentTime.isNullOrEmpty()) GeneralUtility.getCurrentUtcDate() else ticket.currentTime

        // The helper's result is used as milliseconds: it sizes the timer, and 5,400,000 ms, for
        // example, shows as 90 minutes in the first notification.
        val timeInMilliSeconds =
            GeneralUtility.calculateHoursBetweenTwoDates(currentTime, ticket.endTime)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMilliSeconds)

        var notification = LockScreenNotification.showNotification(
            applicationContext, packageName, ticket, minutes, pendingIntent
        )
        // The ongoing flag keeps the user from swiping this notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT
        // Without the notification permission, nothing is posted and no timer starts.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Id 1 is reused on every tick, so each call replaces the same notification rather than
        // adding one.
        startForeground(1, notification)
        // Cancelling any earlier timer first means a second START restarts the countdown for the
        // new ticket instead of running two timers.
        myCountDownTimer?.cancel()
        myCountDownTimer = object : CountDownTimer(
            timeInMilliSeconds,
            1000
        ) {
            override fun onTick(milliSeconds: Long) {

                Log.i("onTick", ticket.ticketNumber)
                // toMinutes truncates, so with 59,999 ms left the notification already shows 0
                // minutes.
                val minLeft = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                notification = LockScreenNotification.showNotification(
                    applicationContext,
                    packageName,
                    ticket,
                    minLeft,
                    pendingIntent
                )
                if (ActivityCompat.checkSelfPermission(
                        this@LockScreenNotificationService, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

                startForeground(1, notification)
            }

            // This runs once the end time is reached; stopping the service then also reaches
            // onDestroy, which calls cancel again.
            override fun onFinish() {
                myCountDownTimer?.cancel()
                stopSelf()
            }
        }
        (myCountDownTimer as CountDownTimer).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        myCountDownTimer?.cancel()
    }

    /**
     * The constant names are the action strings matched in onStartCommand.
     */
    enum class Actions {
        START, STOP
    }

}
