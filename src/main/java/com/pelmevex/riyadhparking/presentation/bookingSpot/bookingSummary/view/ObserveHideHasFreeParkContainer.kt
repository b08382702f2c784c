package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.collect

/**
 * Each emission hides the free-hours text; the value emitted is ignored.
 */
private suspend fun observeHideHasFreeParkContainer(fragment: BookingSummaryFragment) =
    fragment.viewModel.hideHasFreeParkContainer.collect {
        with(fragment.binding) { tvHasFreeHours.gone() }
    }
