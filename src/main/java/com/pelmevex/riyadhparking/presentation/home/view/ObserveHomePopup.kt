/*
 * Shows a rounded dialog for each popup info the view model emits.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeHomePopup() {
    viewModel.showHomePopup.collect { info ->
        showRoundedDialog(info)
    }
}
