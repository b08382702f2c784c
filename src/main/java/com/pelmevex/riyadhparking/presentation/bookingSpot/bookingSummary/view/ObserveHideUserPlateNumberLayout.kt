/*
 * Hides the root of the included plate-number layout on each signal from the view model; its type
 * is Nothing, so it never returns until cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.collect

internal suspend fun observeHideUserPlateNumberLayout(fragment: BookingSummaryFragment): Nothing =
    fragment.viewModel.hideUserPlateNumberLayout.collect {
        with(fragment.binding) {
            layoutPlateNumberUserDisplay.layoutRoot.gone()
        }
    }
