/*
 * Turns the info-sheet button pressed after a failed payment into a payment retry or a move to
 * payment methods; other values do nothing.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel

import android.os.Bundle

import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType

suspend fun handleErrorPaymentCallback(bundle: Bundle,model: BookingSummaryViewModel ,deviceId: String) {
    // getInt yields 0 when the key is missing.
    val clickedButton = bundle.getInt("clicked_info_button")
    if (clickedButton == InfoSheetButtonType.POSITIVE.value) {
        model.handlePayClick(deviceId) // Pay again with the same device ID
    } else if (clickedButton == InfoSheetButtonType.NAVIGATE.value) {
        model.navigateToPaymentMethods() // Navigate to payment methods
    }
}
