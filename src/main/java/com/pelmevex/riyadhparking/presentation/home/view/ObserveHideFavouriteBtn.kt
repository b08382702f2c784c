/*
 * Hides the zone-details favourite button whenever hideFavouriteBtn emits, ignoring the emitted
 * value.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun HomeFragment.observeHideFavouriteBtn() {
    viewModel.hideFavouriteBtn.collect {
        binding.layoutZoneDetails.btnFavourite.gone()
    }
}
