/*
 * Describes a parking ticket as the server sends it in JSON, which Gson fills by the
 * SerializedName keys. TicketResponse wraps it under "data", and toTicket turns it into the domain
 * Ticket, passing the language on to the nested vehicle and site conversions.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only ticketNumber, ticketStatusId, checkoutId and customer are nullable. toTicket turns a null
 * ticketNumber or customer into empty strings. The JSON key "site" fills zoneDto, and idValid
 * defaults to false in Kotlin.
 */
data class TicketDto(
    @SerializedName("ticketNumber")
    val ticketNumber: String?,

    @SerializedName("entryGateId")
    val entryGateId: String,

    @SerializedName("passId")
    val passId: String,

    @SerializedName("paymentStatusId")
    val paymentStatusId: String,

    @SerializedName("entryImage")
    val entryImage: String,

    @SerializedName("vehicle")
    val vehicleDto: VehicleDto,

    @SerializedName("ticketStatusId")
    val ticketStatusId: String?,

    @SerializedName("paymentMethod")
    val paymentMethod: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("site")
    val zoneDto: ZoneDto,

    @SerializedName("isDeleted")
    val isDeleted: Boolean,

    @SerializedName("exitGateId")
    val exitGateId: String,

    @SerializedName("exitImage")
    val exitImage: String,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("currentTime")
    val currentTime: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("checkoutId")
    val checkoutId: String?,

    @SerializedName("bookedTime")
    val bookedTime: String,

    @SerializedName("idValid")
    val idValid: Boolean = false,

    @SerializedName("totalCost")
    val totalCost: Double,

    @SerializedName("customer")
    val customer: Customer?,

    @SerializedName("updatedAt")
    val updatedAt: String
)
