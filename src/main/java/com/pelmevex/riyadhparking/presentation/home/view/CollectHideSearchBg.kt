/*
 * Hides the search background view on every emission of hideSearchBg.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

suspend fun HomeFragment.collectHideSearchBg() {
    viewModel.hideSearchBg.collect { binding.vBgSearch.gone() }
}
