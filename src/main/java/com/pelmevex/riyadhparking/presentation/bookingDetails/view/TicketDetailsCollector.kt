/*
 * Fills the booking details screen from one Ticket: zone name and address, the vehicle's plate
 * characters, image, plate colour and type label, ticket number, payment method and logo, fee, and
 * start and end date and time. As a FlowCollector it rewrites each of these views on every emitted
 * Ticket, so a later ticket replaces an earlier one. Timestamps go through
 * GeneralUtility.convertDateFromFormatToAnother twice each, once for a date pattern and once for a
 * time pattern. Its last step hands the current, start and end times to the activity's
 * startDurationLeftTimer, so the countdown starts only after the views show the new ticket.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the activity and reads its binding and strings afresh on every emission rather than
 * caching views.
 */
class TicketDetailsCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Ticket> {
    /**
     * The lint check is suppressed because the fee text is built by concatenating the cost with
     * the localized currency string.
     */
    @SuppressLint("SetTextI18n")
    override suspend fun emit(ticket: Ticket) {
        val binding = activity.binding
        binding.apply {
            tvZoneName.text = ticket.zone.name
            tvLocation.text = ticket.zone.address
        }

        // The plate text goes into the KSA plate display nested in the user plate layout, with
        // separate views for English and Arabic digits and letters.
        val layoutPlateNumberUserDisplay = activity.binding.layoutPlateNumberUserDisplay
        layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvEnglishNumbers.text =
            ticket.vehicle.englishNumbers
        layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvArabicNumbers.text =
            ticket.vehicle.arabicNumbers
        layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text =
            ticket.vehicle.englishCharacters
        layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvArabicAlphabet.text =
            ticket.vehicle.arabicCharacters
        layoutPlateNumberUserDisplay.tvCarType.text = ticket.vehicle.plateTypeName

        // A null or empty imageUrl falls back to the drawable of the vehicle type key, or the
        // sedan drawable when that key is null. Local art keeps its aspect (FIT_CENTER), while a
        // downloaded image is stretched to fill (FIT_XY).
        if (ticket.vehicle.imageUrl.isNullOrEmpty()) {
            layoutPlateNumberUserDisplay.ivVehicle.setImageResource(
                ticket.vehicle.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan
            )
            layoutPlateNumberUserDisplay.ivVehicle.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            layoutPlateNumberUserDisplay.ivVehicle.loadOnlineImage(ticket.vehicle.imageUrl)
            layoutPlateNumberUserDisplay.ivVehicle.scaleType = ImageView.ScaleType.FIT_XY
        }

        // Example: vehicleTypeName "Sedan" and name "My car" give "Sedan,My car", with no space
        // after the comma; a null type name leaves just the name.
        layoutPlateNumberUserDisplay.tvCarType.text =
            if (ticket.vehicle.vehicleTypeName != null) (ticket.vehicle.vehicleTypeName + "," + ticket.vehicle.name)
            else ticket.vehicle.name
        // The icon is tinted with SRC_IN, which keeps its shape and replaces its colour.
        // plateTypeColor must be a string Color.parseColor accepts, such as "#RRGGBB", or that
        // call throws IllegalArgumentException.
        if (!ticket.vehicle.plateTypeColor.isNullOrEmpty()) {
            layoutPlateNumberUserDisplay.ivPlateColor.setColorFilter(
                Color.parseColor(ticket.vehicle.plateTypeColor),
                PorterDuff.Mode.SRC_IN
            )
            layoutPlateNumberUserDisplay.ivPlateColor.visible()
        } else {
            layoutPlateNumberUserDisplay.ivPlateColor.gone()
        }

        binding.apply {
            tvTicketNumber.text = ticket.ticketNumber
            tvPaymentMethod.text = ticket.paymentMethod
            // The match is exact and case-sensitive: "MASTER" and "MASTERCARD" share one icon, and
            // any other value gets the placeholder background.
            ivPaymentLogo.setImageResource(
                when (ticket.paymentMethod) {
                    "MASTER" -> R.drawable.ic_mastercard
                    "MADA" -> R.drawable.ic_mada
                    "VISA" -> R.drawable.visa_logo
                    "MASTERCARD" -> R.drawable.ic_mastercard
                    else -> R.drawable.place_holder_bg
                }
            )
            // Example: a cost of 15 shows as "15", a space, then the localized currency string.
            tvFeeAmount.text = "${ticket.cost} ${activity.getString(R.string.sar)}"
            tvDiscountFeeAmount.text = "${ticket.cost} ${activity.getString(R.string.sar)}"
            // Pattern "yyyy" is the calendar year in SimpleDateFormat; the week-based "YYYY" can
            // differ from it around New Year.
            tvStartDate.text = GeneralUtility.convertDateFromFormatToAnother(
                activity,
                ticket.startTime,
                toDateFormat = "dd MMM yyyy"
            )
            // "hh:mm aa" is a 12-hour clock with an AM/PM marker, so 14:05 shows as "02:05 PM" in
            // an English locale.
            tvStartTime.text = GeneralUtility.convertDateFromFormatToAnother(
                activity,
                ticket.startTime,
                toDateFormat = "hh:mm aa"
            )
            tvEndDate.text = GeneralUtility.convertDateFromFormatToAnother(
                activity,
                ticket.endTime,
                toDateFormat = "dd MMM yyyy"
            )
            tvEndTime.text = GeneralUtility.convertDateFromFormatToAnother(
                activity,
                ticket.endTime,
                toDateFormat = "hh:mm aa"
            )
        }

        // Falls back to the current UTC date when the ticket carries no current time
        activity.startDurationLeftTimer(
            if (!ticket.currentTime.isNullOrEmpty()) ticket.currentTime else GeneralUtility.getCurrentUtcDate(),
            ticket.startTime,
            ticket.endTime
        )
    }
}
