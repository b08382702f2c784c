/*
 * Converts Message Center messages into Notification models. The body is read from the message
 * extras and is empty when absent, and the sent date becomes a relative age: a whole number
 * followed by a localized unit string.
 */
@file:JvmName("GetNotificationsUseCaseKt")

package com.pelmevex.riyadhparking.domain.notification.usecase

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.notification.model.Notification
import com.urbanairship.messagecenter.Message
import java.util.Date

internal fun Message.toMessageModel(applicationContext: Context): Notification =
    Notification(
        id = messageId,
        title = title,
        body = extras.getString("body").orEmpty(),
        time = formatSentDate(applicationContext, sentDate),
        isRead = isRead
    )

fun formatSentDate(context: Context, sentDate: Date): String {
    val now = Date().time
    val dateInMillis = sentDate.time
    // Integer division truncates at each step, so a message sent 90 minutes ago gives 90 minutes
    // and 1 hour.
    val diffInMinutes = (now - dateInMillis) / 1000 / 60
    val diffInHours = diffInMinutes / 60
    val diffInDays = diffInHours / 24
    val diffInMonths = diffInDays / 30
    val diffInYears = diffInDays / 365
    val textMinute = context.getString(R.string.time_minute)
    val textHour = context.getString(R.string.time_hour)
    val textDay = context.getString(R.string.time_day)
    val textMonth = context.getString(R.string.time_month)
    val textYear = context.getString(R.string.time_year)

    // The first unit whose count is below its limit wins, so 400 days gives 13 months and the year
    // branch prints 1.
    return when {
        diffInMinutes < 60 -> "$diffInMinutes $textMinute"
        diffInHours < 24 -> "$diffInHours $textHour"
        diffInDays < 30 -> "$diffInDays $textDay"
        diffInMonths < 12 -> "$diffInMonths $textMonth"
        else -> "$diffInYears $textYear"
    }
}
