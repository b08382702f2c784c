/*
 * Hides the free-hours label on each signal from the view model; its type is Nothing, so it
 * suspends until its coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.collect

internal suspend fun observeHideHasFreeParkContainer(fragment: BookingSummaryFragment): Nothing =
    fragment.viewModel.hideHasFreeParkContainer.collect {
        with(fragment.binding) { tvHasFreeHours.gone() }
    }
