/*
 * Converts an invitation DTO into the domain Invitation, formatting the date and choosing the
 * address language from the context's locale.
 */
@file:JvmName("InvitationDetailsResponseKt")

package com.pelmevex.riyadhparking.data.model

import android.content.Context

import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun InvitationDto.toInvitation(context: Context): Invitation {
    // Throws DateTimeParseException unless startDate is ISO-8601 text with an offset or zone.
    val zonedStartDateTime = ZonedDateTime.parse(this.startDate)
    val formattedStartDate = zonedStartDateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale(context.getCurrentLocale())))

    // Locale "en" selects the English address and any other locale the Arabic one; a null address
    // becomes an empty string.
    return Invitation(
        visitorPermitId = this.id,
        permitOwnerName = this.permitOwnerName,
        address = if (context.getCurrentLocale() == "en") this.siteAddress.en ?: "" else this.siteAddress.ar ?: "",
        date = formattedStartDate,
    )
}
