/*
 * Hides the no-search-result layout whenever hideSearchNoResult emits; collecting suspends until
 * the coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

suspend fun HomeFragment.collectHideSearchNoResult() {
    viewModel.hideSearchNoResult.collect { binding.layoutHomeNoSearchResult.layoutSearchNoResult.gone() }
}
