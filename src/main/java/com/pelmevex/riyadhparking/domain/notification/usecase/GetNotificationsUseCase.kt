/*
 * Loads the current Message Center inbox on the IO dispatcher and maps each message to a
 * Notification, passing the application context so relative-time strings come from app resources.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase

import android.content.Context
import com.pelmevex.riyadhparking.domain.notification.model.Notification
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNotificationsUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    suspend fun execute(): List<Notification> = withContext(Dispatchers.IO) {
        MessageCenter.shared().inbox.messages.map { it.toMessageModel(applicationContext) }
    }
}
