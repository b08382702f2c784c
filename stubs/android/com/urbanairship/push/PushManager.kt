// Stand-in for Urban Airship's com.urbanairship.push.PushManager (holds the push token, hands pushes to listeners).
package com.urbanairship.push

import com.urbanairship.messagecenter.MessageCenter
import java.util.concurrent.CopyOnWriteArrayList

class PushManager {

    /** The FCM token Airship last received; null until one arrives. */
    var pushToken: String? = null
        private set

    var notificationListener: NotificationListener? = null

    private val pushListeners = CopyOnWriteArrayList<PushListener>()
    private var lastNotificationId = 0

    fun addPushListener(listener: PushListener) {
        pushListeners.add(listener)
    }

    internal fun onNewToken(token: String) {
        pushToken = token
    }

    /**
     * An Airship push: a Message Center push puts its message into the inbox; one with an alert is
     * posted (the notification listener hears it); every push listener hears the push.
     */
    internal fun onPushReceived(message: PushMessage) {
        message.richPushMessageId?.let { MessageCenter.shared().inbox.onMessagePushed(it, message) }
        val posted = message.alert != null
        // Posts whenever an alert is present, whatever the user's opt-in; Airship posts only when
        // user notifications are enabled.
        if (posted) notificationListener?.onNotificationPosted(NotificationInfo(message, ++lastNotificationId, null))
        pushListeners.forEach { it.onPushReceived(message, posted) }
    }
}
