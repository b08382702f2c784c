/*
 * Marks every message now in the Message Center inbox as read by passing all their ids in one
 * call, run on the IO dispatcher.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase

import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkNotificationAsReadUseCase {
    suspend fun execute(): Unit = withContext(Dispatchers.IO) {
        val inbox = MessageCenter.shared().inbox
        inbox.markMessagesRead(inbox.messages.map { it.messageId }.toMutableSet())
    }
}
