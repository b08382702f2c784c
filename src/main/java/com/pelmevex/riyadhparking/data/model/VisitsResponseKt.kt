/*
 * Turns a VisitDto into a display-ready Visit, formatting the start time, day-month date and
 * duration text in the locale read from the Context.
 */
package com.pelmevex.riyadhparking.data.model

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.domain.license.model.VisitStatus
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.extensions.getLocalizedResources
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun VisitDto.toVisit(context: Context): Visit {
    // startDate must be an ISO date-time with an offset, or parse throws and no Visit is built;
    // the time keeps that offset and is not shifted to device time.
    val startDateTime = OffsetDateTime.parse(startDate)

    // Format time as "hh:mm a" in local language
    val formattedTime = startDateTime.format(
        DateTimeFormatter.ofPattern("hh:mm a", Locale(context.getCurrentLocale()))
    )

    // Format date as "d\nMMM" in local language
    val formattedDate = startDateTime.format(
        DateTimeFormatter.ofPattern("d\nMMM", Locale(context.getCurrentLocale()))
    )

    // Format duration string: "time - duration day"
    val formattedDuration = "$formattedTime - $duration ${context.getLocalizedResources(context.getCurrentLocale()).getString(R.string.day)}"

    // status goes through toString(), so a null status reaches fromString as the text "null";
    // zoneName is English only for locale "en", otherwise Arabic, or empty if null.
    return Visit(
        id = id,
        permitNo = permitNo,
        name = name,
        date = formattedDate,
        zoneName = (if(context.getCurrentLocale() == "en") siteName.en else siteName.ar) ?: "",
        time = formattedDuration,
        status = VisitStatus.fromString(status.toString()),
        invitationLink = invitationLink,
        permitOwnerName = permitOwnerName,
        year = startDateTime.year.toString()
    )
}
