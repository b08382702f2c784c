/*
 * Builds the ongoing, silent notification that shows an active parking ticket, returned as a
 * `Notification` the caller can post or hand to a foreground service. `showNotification` creates a
 * builder and passes it to `setCustomNotification`, which fills a collapsed and an expanded custom
 * layout from the ticket and the remaining minutes. It then sets the icon, colour, style, tap
 * intent and ongoing flag on that same builder, registers the channel and builds the result. The
 * channel is registered again with the same id on every call.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

class LockScreenNotification {

    companion object {

        fun showNotification(
            applicationContext: Context,
            packageName: String,
            ticket: Ticket,
            remaining: Long,
            pendingIntent: PendingIntent
        ): Notification {

            // The same id goes to the builder, to the `NotificationChannel` below and to
            // `setChannelId`, so the notification is posted into the channel this method
            // registers.
            val notificationChannelId = "1000"

            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val lockScreenNotification =
                NotificationCompat.Builder(applicationContext, notificationChannelId)

            setCustomNotification(
                lockScreenNotification, applicationContext, packageName,
                ticket, remaining
            ).apply {
                setSmallIcon(R.drawable.ic_app_logo_notification)
                setColor(applicationContext.resources.getColor(R.color.main))
                // This style has the system draw its standard header (icon, app name) around the
                // custom collapsed and expanded views.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                // When the notification is used with a foreground service, it is shown at once
                // instead of possibly being delayed.
                setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
                setSilent(true)
                setContentIntent(pendingIntent)
                setOngoing(true) // handling of user can't swipe

                // Since android Oreo notification channel is needed.
                val channel = NotificationChannel(
                    notificationChannelId,
                    "Custom Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(false)
                // The channel is registered before `build()`; without a registered channel,
                // Android 8 and later do not display the notification.
                notificationManager.createNotificationChannel(channel)
                setChannelId(notificationChannelId)
            }
            return lockScreenNotification.build()
        }

        /**
         * Fills two `RemoteViews`: the small one shows plate, optional car name, vehicle image and
         * minutes left. The large one adds ticket number, expiry time, zone and a progress bar.
         * `remainingInMins` is shown as a plain whole number.
         */
        private fun setCustomNotification(
            builder: NotificationCompat.Builder,
            mContext: Context,
            packageName: String,
            ticket: Ticket,
            remainingInMins: Long,
        ): NotificationCompat.Builder {
            // Get custom layout for Notification
            val remoteViews = RemoteViews(packageName, R.layout.lockscreen_notification_layout)
            val remoteViewsSmall =
                RemoteViews(packageName, R.layout.lockscreen_notification_layout_small)

            remoteViewsSmall.setTextViewText(R.id.tv_plate_number, ticket.vehicle.plateNumber)
            // A null or empty name removes the car-name view with `GONE`, so it takes no space.
            // Otherwise the text is set and the view is made `VISIBLE` explicitly.
            if (ticket.vehicle.name.isNullOrEmpty()) {
                remoteViewsSmall.setViewVisibility(R.id.tv_car_name, View.GONE)
            } else {
                remoteViewsSmall.setTextViewText(R.id.tv_car_name, ticket.vehicle.name)
                remoteViewsSmall.setViewVisibility(R.id.tv_car_name, View.VISIBLE)
            }
            // If the vehicle has no `vehicleTypeImageKey`, the sedan drawable is shown.
            remoteViewsSmall.setImageViewResource(
                R.id.iv_vehicle, ticket.vehicle.vehicleTypeImageKey
                    ?.drawableId ?: R.drawable.car_type_sedan
            )
            remoteViewsSmall.setTextViewText(
                R.id.tv_time_left, mContext.resources.getString(
                    R.string.time_left_with_value,
                    remainingInMins.toString()
                )
            )

            remoteViews.setTextViewText(R.id.tv_plate_number, ticket.vehicle.plateNumber)
            if (ticket.vehicle.name.isNullOrEmpty()) {
                remoteViews.setViewVisibility(R.id.tv_car_name, View.GONE)
            } else {
                remoteViews.setTextViewText(R.id.tv_car_name, ticket.vehicle.name)
                remoteViews.setViewVisibility(R.id.tv_car_name, View.VISIBLE)
            }
            remoteViews.setTextViewText(
                R.id.tv_ticket_number, mContext.resources.getString(
                    R.string.ticket_no_with_value,
                    ticket.ticketNumber
                )
            )
            remoteViews.setImageViewResource(
                R.id.iv_vehicle, ticket.vehicle.vehicleTypeImageKey
                    ?.drawableId ?: R.drawable.car_type_sedan
            )
            // The ticket end time is formatted as 12-hour time with an AM/PM marker, for example
            // "02:30 PM", inside the "expires at" string.
            remoteViews.setTextViewText(
                R.id.tv_expire_time, mContext.resources.getString(
                    R.string.expires_at_with_value,
                    GeneralUtility.convertDateFromFormatToAnother(
                        mContext, ticket.endTime, null, "hh:mm aa"
                    )
                )
            )

            remoteViews.setTextViewText(R.id.tv_zone_name, ticket.zone.name)
            // The whole ticket length in minutes becomes the progress bar's maximum below.
            val totalDuration = GeneralUtility.calculateMinutesBetweenTwoDates(ticket.startTime, ticket.endTime)
            remoteViews.setTextViewText(
                R.id.tv_time_left, mContext.resources.getString(
                    R.string.time_left_with_value,
                    remainingInMins.toString()
                )
            )

            // Max is the total minutes and progress is the remaining minutes, so the bar shrinks
            // as time runs out. For example, a 120-minute ticket with 30 minutes left shows a
            // quarter full. Both values are cast to `Int`, and `false` makes the bar determinate.
            remoteViews.setProgressBar(
                R.id.pb,
                totalDuration.toInt(),
                remainingInMins.toInt(),
                false
            )



            // Assign the remote view to the notification
            builder.setCustomBigContentView(remoteViews)
            // The small layout is the collapsed view; the large layout set just above appears when
            // the notification is expanded.
            builder.setCustomContentView(remoteViewsSmall)
            return builder
        }

    }
}
