/*
 * Unpacks each payment event and hands its three parts, in order, to the fragment's pay method:
 * the String, then the Double, then the Boolean.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToPaymentCollector(
    private val fragment: BookingSummaryFragment,
) : FlowCollector<Triple<String, Double, Boolean>> {
    override suspend fun emit(value: Triple<String, Double, Boolean>) {
        fragment.pay(
            value.first,
            value.second,
            value.third,
        )
    }
}
