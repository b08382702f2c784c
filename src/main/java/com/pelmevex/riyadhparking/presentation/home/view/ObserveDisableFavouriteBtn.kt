/*
 * Disables the favourite button in the zone details panel on every disableFavouriteBtn emission,
 * ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable

suspend fun HomeFragment.observeDisableFavouriteBtn() {
    viewModel.disableFavouriteBtn.collect {
        binding.layoutZoneDetails.apply {
            btnFavourite.disable()
        }
    }
}
