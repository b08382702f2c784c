// Stand-in for Urban Airship's com.urbanairship.push.NotificationInfo and NotificationActionButtonInfo.
package com.urbanairship.push

class NotificationInfo(val message: PushMessage, val notificationId: Int, val notificationTag: String?)

class NotificationActionButtonInfo(val buttonId: String, val isForeground: Boolean)
