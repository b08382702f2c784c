/*
 * Holds one visitor permit as received from the server, including nested site name and address.
 */
package com.pelmevex.riyadhparking.data.model

/**
 * deletedAt is the only nullable field; every other field must be present.
 */
data class InvitationDto(
    val id : String,
    val name : String,
    val startDate : String,
    val endDate : String,
    val createdAt : String,
    val updatedAt : String,
    val deletedAt : String?,
    val status : String,
    val permitNo : Int,
    val duration : Int,
    val siteId : String,
    val siteName: SiteName,
    val siteAddress: SiteAddress,
    val permitOwnerName : String,
    val invitationLink : String,
    val deleted : Boolean,
    val active : Boolean
)
