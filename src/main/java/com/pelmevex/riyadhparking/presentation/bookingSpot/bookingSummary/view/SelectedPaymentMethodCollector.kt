package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.core.content.ContextCompat
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

class SelectedPaymentMethodCollector(private val fragment: BookingSummaryFragment) : FlowCollector<PaymentMethod> {
    /**
     * STC Pay shows its icon and label; any other method shows the generic card icon and the
     * credit-and-debit-card label.
     */
    override suspend fun emit(value: PaymentMethod) {
        val stcPay = value is PaymentMethod.StcPay
        with(fragment.binding) {
            ivPaymentLogo.setImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(), if (stcPay) R.drawable.ic_stc_pay else R.drawable.ic_cards))
            tvPaymentMethod.setText(fragment.getString(if (stcPay) R.string.stc_pay else R.string.credit_and_debit_card))
        }
    }
}
