// Stand-in for Urban Airship's com.urbanairship.messagecenter.Inbox (the Message Center inbox, kept in memory).
package com.urbanairship.messagecenter

import android.os.Bundle
import com.urbanairship.push.PushMessage
import java.util.Date

class Inbox {

    private val byId = LinkedHashMap<String, Message>()

    /** Newest first, as Airship lists them. */
    val messages: List<Message>
        @Synchronized get() = byId.values.sortedByDescending { it.sentDate }

    @Synchronized
    fun markMessagesRead(messageIds: Set<String>) {
        messageIds.forEach { byId[it]?.isRead = true }
    }

    /** The message a Message Center push announced: its title, and its other data as extras. */
    @Synchronized
    internal fun onMessagePushed(messageId: String, push: PushMessage) {
        if (byId.containsKey(messageId)) return
        val extras = Bundle()
        push.toMap().filterKeys { !it.startsWith("com.urbanairship") && !it.startsWith("_ua") }
            .forEach { (key, value) -> extras.putString(key, value) }
        // sentDate is the arrival time here, not the server-given sent date Airship uses.
        byId[messageId] = Message(messageId, push.title ?: push.alert.orEmpty(), extras, Date(), false)
    }
}
