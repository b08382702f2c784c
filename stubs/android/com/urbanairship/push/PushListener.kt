// Stand-in for Urban Airship's com.urbanairship.push.PushListener.
package com.urbanairship.push

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}
