/*
 * Hides the active-booking panel on every hideActiveBooking emission, ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun HomeFragment.observeHideActiveBooking() {
    viewModel.hideActiveBooking.collect {
        binding.layoutActiveBooking.layoutRoot.gone()
    }
}
