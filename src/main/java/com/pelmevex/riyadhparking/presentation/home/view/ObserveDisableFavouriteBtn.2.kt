package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

/**
 * Disabling hides the button outright, the same as the hide event; nothing re-shows it here.
 */
internal suspend fun HomeFragment.observeDisableFavouriteBtn() {
    viewModel.disableFavouriteBtn.collect {
        binding.layoutZoneDetails.btnFavourite.gone()
    }
}
