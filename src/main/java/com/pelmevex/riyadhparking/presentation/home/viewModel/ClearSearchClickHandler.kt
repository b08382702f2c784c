/*
 * Tapping clear with non-empty search text empties it; tapping it again on empty text removes
 * search focus.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

internal suspend fun handleOnClearSearchClick(
    model: HomeViewModel,
    searchText: String
) {
    if (searchText.isNotEmpty()) {
        model._resetSearchText.emit(Unit)
    }else {
        model._removeSearchFocus.emit(Unit)
    }
}
