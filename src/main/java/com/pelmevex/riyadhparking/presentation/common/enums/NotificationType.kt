package com.pelmevex.riyadhparking.presentation.common.enums

/** Kind of notification, sent by name as the extra `notification_type`. */
enum class NotificationType {
    LOCK
}
