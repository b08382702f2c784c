/*
 * Hides the search result layout on each emission of hideSearchZones; the emitted value is
 * ignored.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

suspend fun HomeFragment.collectHideSearchZones() {
    viewModel.hideSearchZones.collect { binding.layoutHomeSearchResult.layoutSearchResult.gone() }
}
