/*
 * Each setMapDarkMode emission loads the night style from a raw resource and applies it to mMap,
 * reloading the resource every time.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.gms.maps.model.MapStyleOptions
import com.pelmevex.riyadhparking.R

suspend fun HomeFragment.observeSetMapDarkMode() {
    viewModel.setMapDarkMode.collect {
        mMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireActivity(),
                R.raw.mapstyle_night
            )
        )
    }
}
