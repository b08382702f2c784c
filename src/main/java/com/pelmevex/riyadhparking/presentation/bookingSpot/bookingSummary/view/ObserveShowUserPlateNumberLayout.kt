/*
 * Shows the root of the plate-number layout on each signal from the view model, undoing the hide
 * observer; its type is Nothing, so it runs until cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.collect

internal suspend fun observeShowUserPlateNumberLayout(fragment: BookingSummaryFragment): Nothing =
    fragment.viewModel.showUserPlateNumberLayout.collect {
        with(fragment.binding) {
            layoutPlateNumberUserDisplay.layoutRoot.visible()
        }
    }
