/*
 * Each setActiveZoneName emission becomes the active-booking panel's zone-name text.
 */
package com.pelmevex.riyadhparking.presentation.home.view

internal suspend fun HomeFragment.observeSetActiveZoneName() {
    viewModel.setActiveZoneName.collect {
        binding.layoutActiveBooking.tvZoneName.setText(it)
    }
}
