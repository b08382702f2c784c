/*
 * Shows the chosen card in the payment row; each emitted pair carries the card and, second, a
 * drawable resource id for its logo.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import kotlinx.coroutines.flow.FlowCollector

class SelectedCardCollector(private val fragment: BookingSummaryFragment) : FlowCollector<Pair<PaymentCard, Int>> {
    override suspend fun emit(value: Pair<PaymentCard, Int>) {
        with(fragment.binding) {
            // For a card ending 1234, this shows the card-ending hint text, a space, then 1234.
            tvPaymentMethod.setText("${fragment.resources.getText(R.string.card_ending_hint)} ${value.first.lastFourDigits}")
            ivPaymentLogo.setImageResource(value.second)
        }
    }
}
