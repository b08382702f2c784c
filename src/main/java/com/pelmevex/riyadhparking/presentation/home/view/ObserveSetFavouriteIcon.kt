/*
 * Applies each emitted image resource id to the zone-details favourite button.
 */
package com.pelmevex.riyadhparking.presentation.home.view

internal suspend fun HomeFragment.observeSetFavouriteIcon() {
    viewModel.setFavouriteIcon.collect {
        binding.layoutZoneDetails.btnFavourite.setImageResource(it)
    }
}
