// Stand-in for Urban Airship's com.urbanairship.push.fcm.AirshipFirebaseIntegration (FCM hand-over to Airship).
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage

object AirshipFirebaseIntegration {

    @JvmStatic
    fun isAirshipPush(message: RemoteMessage): Boolean = PushMessage(message.data).isAirshipPush

    @JvmStatic
    fun processNewToken(context: Context, token: String) {
        // Ignores context and just stores the token; Airship also refreshes channel registration.
        UAirship.shared().pushManager.onNewToken(token)
    }

    /** Hands an Airship push to Airship; a push that is not Airship's is left alone. */
    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
        val push = PushMessage(message.data)
        if (push.isAirshipPush) UAirship.shared().pushManager.onPushReceived(push)
    }
}
