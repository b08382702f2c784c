// Stand-in for Urban Airship's com.urbanairship.push.PushMessage (the data of a push, read by Airship's keys).
package com.urbanairship.push

class PushMessage(private val data: Map<String, String>) {

    val title: String? get() = data[EXTRA_TITLE]
    val alert: String? get() = data[EXTRA_ALERT]
    /** The Message Center message this push announces, if any. */
    val richPushMessageId: String? get() = data[EXTRA_RICH_PUSH_ID]
    val isAirshipPush: Boolean get() = data.keys.any { it.startsWith("com.urbanairship") }

    fun toMap(): Map<String, String> = data.toMap()

    override fun toString() = "PushMessage$data"

    companion object {
        const val EXTRA_ALERT = "com.urbanairship.push.ALERT"
        const val EXTRA_TITLE = "com.urbanairship.title"
        const val EXTRA_RICH_PUSH_ID = "_uamid"
    }
}
