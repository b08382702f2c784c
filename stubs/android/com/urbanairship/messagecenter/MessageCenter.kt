// Stand-in for Urban Airship's com.urbanairship.messagecenter.MessageCenter.
package com.urbanairship.messagecenter

import com.urbanairship.UAirship

class MessageCenter private constructor(internal val airship: UAirship) {

    val inbox = Inbox()

    private var onShowMessageCenterListener: OnShowMessageCenterListener? = null

    fun setOnShowMessageCenterListener(listener: OnShowMessageCenterListener?) {
        onShowMessageCenterListener = listener
    }

    fun interface OnShowMessageCenterListener {
        fun onShowMessageCenter(messageId: String?): Boolean
    }

    companion object {
        private var instance: MessageCenter? = null

        /** One Message Center a takeoff; a new takeoff (new process) starts with an empty inbox. */
        @JvmStatic
        fun shared(): MessageCenter {
            val airship = UAirship.shared()
            return instance?.takeIf { it.airship === airship } ?: MessageCenter(airship).also { instance = it }
        }
    }
}
