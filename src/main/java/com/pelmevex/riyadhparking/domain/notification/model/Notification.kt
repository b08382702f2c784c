/*
 * Plain value holder for one notification, with its time kept as a string.
 */
package com.pelmevex.riyadhparking.domain.notification.model

data class Notification(
    val id: String,
    val title: String,
    val body: String,
    val time: String,
    val isRead: Boolean
)
