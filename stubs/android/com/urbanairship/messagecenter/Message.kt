// Stand-in for Urban Airship's com.urbanairship.messagecenter.Message (one Message Center message).
package com.urbanairship.messagecenter

import android.os.Bundle
import java.util.Date

class Message internal constructor(
    val messageId: String,
    val title: String,
    val extras: Bundle,
    val sentDate: Date,
    read: Boolean
) {
    var isRead: Boolean = read
        internal set
}
