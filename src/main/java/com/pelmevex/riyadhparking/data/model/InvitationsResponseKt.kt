/*
 * Converts an InvitationsDto into a domain Invitation by splitting the permit start date into a
 * day-month label and a year, and by choosing the site address language from the current locale.
 */
@file:JvmName("InvitationsResponseKt")

package com.pelmevex.riyadhparking.data.model

import android.content.Context
import com.pelmevex.riyadhparking.domain.invitations.model.EventStatus
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.domain.invitations.model.InvitationStatus
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun InvitationsDto.toInvitation(
    context: Context
): Invitation {
    // Throws DateTimeParseException unless startDate is an ISO date-time with an offset or zone.
    val zoned = ZonedDateTime.parse(visitorPermitResponse.startDate)

    // Puts day and abbreviated month on separate lines; month names follow the default JVM locale.
    val dateFormatter = DateTimeFormatter.ofPattern("dd\nMMM")
    val yearFormatter = DateTimeFormatter.ofPattern("yyyy")
    val month = zoned.format(dateFormatter)
    val year = zoned.format(yearFormatter)

    // A null address in the chosen language becomes empty, as does a missing vehicle's plate
    // number.
    return Invitation(
        visitorPermitId = visitorPermitResponse.id,
        invitationId = invitationId,
        permitOwnerName = visitorPermitResponse.permitOwnerName,
        address = (if(context.getCurrentLocale() == "en") visitorPermitResponse.siteAddress.en else visitorPermitResponse.siteAddress.ar)?:"",
        permitNo = visitorPermitResponse.permitNo,
        date = month,
        duration = visitorPermitResponse.duration,
        plateNumber = vehicle?.plateNumber ?: "",
        year = year,
        eventStatus = EventStatus.fromString(visitorPermitResponse.status),
        invitationStatus = InvitationStatus.fromString(invitationStatus)
    )
}
