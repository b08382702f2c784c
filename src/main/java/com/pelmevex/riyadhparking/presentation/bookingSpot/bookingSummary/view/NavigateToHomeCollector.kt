/*
 * On each emission, finishes the hosting activity and then starts NavigationActivity from the
 * fragment, so the summary screen is dropped and the home screen opens in its place.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToHomeCollector(
    private val fragment: BookingSummaryFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.requireActivity().finish()
        fragment.startActivity(
            NavigationActivity.getStartIntent(
                context = fragment.requireContext(),
            ),
        )
    }
}
