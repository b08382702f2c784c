package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Restarts navigation by finishing this activity and launching a fresh NavigationActivity.
 */
class NavigateToBackWithRefreshCollector(private val fragment: BookingSpotFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Accessing the binding fails if the view binding is not initialized yet
        with(fragment.binding) {
            // finish only schedules destruction, so the activity is still usable as the context
            // for the intent below.
            fragment.requireActivity().finish()
            fragment.startActivity(NavigationActivity.getStartIntent(fragment.requireActivity()))
        }
    }
}
