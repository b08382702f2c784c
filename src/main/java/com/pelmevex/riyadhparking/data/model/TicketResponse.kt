package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.common.extensions.minimalRepresentation
import com.pelmevex.riyadhparking.presentation.common.extensions.round

data class TicketResponse(
    @SerializedName("data")
    val ticketDto: TicketDto
) : BaseResponse()

/**
 * cost and totalCost both come from the same rounded totalCost. A null ticketNumber or
 * missing customer becomes an empty string rather than null. currentLang is passed to the zone and
 * vehicle conversions.
 */
fun TicketDto.toTicket(currentLang: String): Ticket = Ticket(
    ticketNumber = ticketNumber.orEmpty(),
    id = id,
    ticketStatusId = ticketStatusId,
    paymentMethod = paymentMethod,
    zone = zoneDto.toZone(currentLang),
    vehicle = vehicleDto.toVehicle(currentLang),
    cost = totalCost.round().minimalRepresentation(),
    startTime = startTime,
    endTime = endTime,
    currentTime = currentTime,
    checkoutId = checkoutId,
    bookedTime = bookedTime,
    totalCost = totalCost.round().minimalRepresentation(),
    idValid = idValid,
    countryCode = customer?.countryCode.orEmpty(),
    phoneNumber = customer?.phoneNumber.orEmpty()
)
