package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.core.content.ContextCompat
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

class SelectedPaymentMethodCollector(private val fragment: BookingSummaryFragment) : FlowCollector<PaymentMethod> {
    /**
     * The emitted method is ignored: any value shows the generic card icon and the
     * credit-and-debit-card label.
     */
    override suspend fun emit(value: PaymentMethod) {
        with(fragment.binding) {
            ivPaymentLogo.setImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_cards))
            tvPaymentMethod.setText(fragment.getString(R.string.credit_and_debit_card))
        }
    }
}
