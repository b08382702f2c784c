/*
 * Makes the search background view visible on every emission of showSearchBg.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

suspend fun HomeFragment.collectShowSearchBg() {
    viewModel.showSearchBg.collect { binding.vBgSearch.visible() }
}
