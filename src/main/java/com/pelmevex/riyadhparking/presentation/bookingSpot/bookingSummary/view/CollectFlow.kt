/*
 * Gives the booking summary screen one helper for lifecycle-aware flow collection.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects [flow] into [collection] while the fragment's view is at least STARTED. */
internal fun <T> BookingSummaryFragment.collectFlow(flow: Flow<T>, collection: FlowCollector<T>) {
    // Launched in the view's scope, so collection ends for good when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Each return to STARTED collects the flow again from its start, and stopping cancels it.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collection) }
    }
}
