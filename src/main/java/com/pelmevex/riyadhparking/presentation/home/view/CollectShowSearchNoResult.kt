/*
 * Makes the no-search-result layout visible whenever showSearchNoResult emits, ignoring the
 * emitted value.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

suspend fun HomeFragment.collectShowSearchNoResult() {
    viewModel.showSearchNoResult.collect { binding.layoutHomeNoSearchResult.layoutSearchNoResult.visible() }
}
