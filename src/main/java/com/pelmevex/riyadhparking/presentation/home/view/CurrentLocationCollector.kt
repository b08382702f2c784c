/*
 * Turns each Unit emission into one location lookup. emit returns as soon as the request is made,
 * so the position arrives later through the fragment's callbacks and not through the flow.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each request asks the location manager for the current position; the fragment's callbacks hand
 * the result, or its failure, to the view model.
 */
class CurrentLocationCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.locationManager.getCurrentLocation(
            onSuccess = { fragment.handleLocationSuccess(it) },
            onError = { fragment.handleLocationError() }
        )
    }
}
