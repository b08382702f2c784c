/*
 * Each removeSearchFocus signal clears focus from the search field and then hides the keyboard.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.hideKeyboard

suspend fun HomeFragment.observeRemoveSearchFocus() {
    viewModel.removeSearchFocus.collect {
        binding.etSearch.clearFocus()
        hideKeyboard()
    }
}
