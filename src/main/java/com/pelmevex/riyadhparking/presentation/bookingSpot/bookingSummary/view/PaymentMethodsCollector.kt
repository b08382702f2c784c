/*
 * Opens the payment method bottom sheet whenever the view model emits a triple of the user's
 * cards, the method to preselect and an optional card to preselect.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.view.PaymentMethodFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethod
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodsCollector(private val fragment: BookingSummaryFragment) :
    FlowCollector<Triple<ArrayList<PaymentCard>, PaymentMethod, PaymentCard?>> {
    override suspend fun emit(
        value: Triple<ArrayList<PaymentCard>, PaymentMethod, PaymentCard?>
    ) {
        // The triple is unpacked by position: first is the card list, second is the preselected
        // method, and third is the preselected card, which may be null.
        val cards = value.first
        val defaultPaymentMethod = value.second
        val defaultPaymentCard = value.third

        // Each emission builds a fresh sheet and adds it through the child fragment manager with
        // the tag PaymentMethodFragment, so the sheet is tied to this fragment's lifecycle.
        PaymentMethodFragment.newInstance(
            userCards = cards,
            selectedPaymentMethod = defaultPaymentMethod,
            selectedCard = defaultPaymentCard
        ).show(fragment.childFragmentManager, "PaymentMethodFragment")
    }

}
