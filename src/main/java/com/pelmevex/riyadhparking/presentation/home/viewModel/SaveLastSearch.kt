/*
 * Suspend HomeViewModel extension with an empty body, so calling it changes nothing.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

suspend fun HomeViewModel.saveLastSearch() {
}
