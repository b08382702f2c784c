/*
 * Configures the Airship SDK at takeoff and, once the SDK is ready, stores the UAirship instance
 * and attaches push and notification listeners. Autopilot calls createAirshipConfigOptions before
 * onAirshipReady. The companion keeps the ready instance so that channelId can be read statically
 * from anywhere. The listeners mostly log. The opened and foreground-action callbacks return
 * false.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.pelmevex.riyadhparking.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener

/**
 * Supplies Airship's configuration at takeoff. It keeps the ready UAirship in the companion so
 * channelId can read it without a context.
 */
class AirshipAutopilot : Autopilot() {

    companion object {
        private var airship: UAirship? = null
        private var autopilot: AirshipAutopilot? = null
        /**
         * Creates the instance on the first call and returns that same one on later calls.
         */
        fun getInstance(): AirshipAutopilot {
            if (autopilot == null)
                autopilot = AirshipAutopilot()
            return autopilot!!
        }

        /**
         * Reads as an empty string until onAirshipReady has stored the instance, and also while
         * the channel has no id.
         */
        val channelId: String
            get() = this.airship?.channel?.id ?: ""
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {

        val optionBuilder = AirshipConfigOptions.newBuilder()
        optionBuilder.setAppKey("YOUR_AIRSHIP_APP_KEY")
            .setAppSecret("YOUR_AIRSHIP_APP_SECRET")

        // SITE_EU points the SDK at Airship's EU cloud rather than the default US one.
        optionBuilder.setSite(AirshipConfigOptions.SITE_EU)
        // The accent colour is resolved from the context at takeoff, so a later change to
        // R.color.main takes effect only on the next launch.
        optionBuilder.setNotificationAccentColor(ContextCompat.getColor(context, R.color.main))
            .setNotificationIcon(R.drawable.ic_app_logo_notification)
            .setNotificationChannel("com.urbanairship.default")
        // The single "*" entry matches every URL.
        optionBuilder.setUrlAllowList(arrayOf("*"))
        return optionBuilder.build()
    }

    override fun onAirshipReady(airship: UAirship) {
        // Stored here so that channelId can see it. Before this runs, the channel id reads as
        // empty.
        AirshipAutopilot.airship = airship
        Log.d("Airship", "Airship is ready! , " + airship.pushManager.pushToken)
        // Returning true marks the request as handled, so Airship does not open its own Message
        // Center screen.
        MessageCenter.shared().setOnShowMessageCenterListener {
            true
        }
        airship.pushManager.addPushListener { message, notificationPosted ->
            run {
                Log.d("Airship", "Airship message, " + message.toString())
            }
        }


        // Assigning replaces any notification listener set earlier on the push manager.
        airship.pushManager.notificationListener = object : NotificationListener {
            override fun onNotificationPosted(notificationInfo: NotificationInfo) {
                Log.d("Airship", "onNotificationPosted, " + notificationInfo.message)

            }

            override fun onNotificationForegroundAction(
                notificationInfo: NotificationInfo,
                actionButtonInfo: NotificationActionButtonInfo
            ): Boolean {
                Log.d(
                    "Airship",
                    "onNotificationForegroundAction, " + notificationInfo.message
                )
                // False leaves the button action to Airship's default handling.
                return false
            }

            override fun onNotificationBackgroundAction(
                notificationInfo: NotificationInfo,
                actionButtonInfo: NotificationActionButtonInfo
            ) {
                Log.d(
                    "Airship",
                    "onNotificationBackgroundAction, " + notificationInfo.message
                )
            }

            // False lets Airship perform its default open behaviour, such as launching the app.
            override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
                return false
            }

            override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
                Log.d("Airship", "onNotificationDismissed, " + notificationInfo.message)

            }

        }

    }
}
