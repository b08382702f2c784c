package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel

import android.os.Bundle

import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType

/**
 * Same click-result contract as the error callback: POSITIVE opens booking details, NAVIGATE goes
 * home, any other value does nothing.
 */
suspend fun handleSuccessPaymentCallback(bundle: Bundle, model: BookingSummaryViewModel) {
    val clickedButton = bundle.getInt("clicked_info_button")
    if (clickedButton == InfoSheetButtonType.POSITIVE.value) {
        // Use the stored booking details navigation data from the model, if any
        model._bookingDetailsNavigationData?.let { data ->
            model._navigateToBookingDetails.emit(data)
        }
    } else if (clickedButton == InfoSheetButtonType.NAVIGATE.value) {
        model._navigateToHome.emit(Unit) // Emit event to navigate to the home screen
    }
}
