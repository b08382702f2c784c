/*
 * Holds one visit permit as received from the server; dates stay as strings until toVisit parses
 * startDate.
 */
package com.pelmevex.riyadhparking.data.model

data class VisitDto(
    val id: String,
    val name: String,
    val startDate: String,
    val endDate: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String?,
    val status: String?,
    val permitNo: Int,
    val duration: Int?,
    val siteId: String,
    val siteName: SiteName,
    val siteAddress: SiteAddress,
    val active: Boolean,
    val deleted: Boolean,
    val invitationLink: String?,
    val permitOwnerName: String?
)
