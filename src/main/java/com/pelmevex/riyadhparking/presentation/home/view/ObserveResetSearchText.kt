/*
 * Empties the search field's text on each resetSearchText emission.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeResetSearchText() {
    viewModel.resetSearchText.collect {
        binding.etSearch.setText("")
    }
}
