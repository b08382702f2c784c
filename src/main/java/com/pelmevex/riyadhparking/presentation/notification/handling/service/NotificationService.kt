/*
 * Handles Firebase Cloud Messaging traffic for the app. Each incoming message, from Airship or
 * plain FCM, becomes a local high-importance notification. Tapping it opens
 * NotificationReceiveActivity with the ticket and permit extras copied from the message data.
 * Token refreshes go to Airship, are stored in preferences and are sent through
 * AddNotificationTokenUseCase. Hilt injects the use case and preferences when the service is
 * created, before these callbacks run.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase
import com.pelmevex.riyadhparking.presentation.notification.handling.receive.view.NotificationReceiveActivity
import com.urbanairship.push.PushMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint(FirebaseMessagingService::class)
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var addNotificationTokenUseCase: AddNotificationTokenUseCase

    @Inject
    lateinit var preferenceUtility: PreferencesUtility

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        // Airship pushes carry their title and alert in the data map, so they are read through
        // PushMessage. Other pushes use the FCM notification block, which is null for data-only
        // messages, leaving title and body null.
        val isAirshipPush = AirshipFirebaseIntegration.isAirshipPush(msg)
        val pushMessage = PushMessage(msg.data)

        val title: String? =
            if (isAirshipPush) pushMessage.title else msg.notification?.title
        val body: String? =
            if (isAirshipPush) pushMessage.alert else msg.notification?.body

        Log.i("TAG", "onMessageReceived: " + pushMessage)

        // Keys absent from the data map come back null and are put as null extras, which the
        // receiving view model treats as missing.
        val visitorPermitId = msg.data["visitor_permit_id"]
        val ticketId = msg.data["ticket_id"]
        val ticketType = msg.data["ticket_type"]
        val notificationType = msg.data["notification_type"]
        val invitationId = msg.data["invitationId"]


        val resultIntent = Intent(this, NotificationReceiveActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultIntent.putExtra("ticket_id", ticketId)
        resultIntent.putExtra("visitor_permit_id", visitorPermitId)
        resultIntent.putExtra("ticket_type", ticketType)
        resultIntent.putExtra("notification_type", notificationType)
        // A clock-based request code gives each message its own pending intent, so a newer push
        // does not take over the extras of an older one.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val channelId = getString(R.string.notifications_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this@NotificationService, channelId).apply {
                setSmallIcon(R.drawable.ic_app_logo_notification)
                color = resources.getColor(R.color.main)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This runs on every message. Creating a channel with an existing id is allowed, but it
        // cannot change that channel's importance afterwards.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        // A random id from 0 to 100,000 inclusive lets several messages show side by side; two
        // messages that draw the same id replace one another.
        notificationManager.notify((0..100_000).random() /* ID of notification */, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Airship receives the token first; it is then saved under "firebase_token" and passed to
        // the use case.
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
        preferenceUtility.setString("firebase_token", token)
        // The use case's flow is collected in a new CoroutineScope on Dispatchers.IO, so its
        // collection is not tied to this service's lifecycle.
        addNotificationTokenUseCase.invoke(token).launchIn(CoroutineScope(Dispatchers.IO))
    }
}
