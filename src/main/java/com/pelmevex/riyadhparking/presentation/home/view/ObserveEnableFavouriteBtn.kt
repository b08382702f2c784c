/*
 * Enables the favourite button in the zone details panel on every enableFavouriteBtn emission,
 * ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable

suspend fun HomeFragment.observeEnableFavouriteBtn() {
    viewModel.enableFavouriteBtn.collect {
        binding.layoutZoneDetails.apply {
            btnFavourite.enable()
        }
    }
}
