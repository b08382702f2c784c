/*
 * Shows the active-booking panel on every showActiveBooking emission; observeHideActiveBooking
 * hides the same panel.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun HomeFragment.observeShowActiveBooking() {
    viewModel.showActiveBooking.collect {
        binding.layoutActiveBooking.layoutRoot.visible()
    }
}
