/*
 * Reacts to search text. Empty text restores the last-search view. Any other text collects the
 * zones whose name or address contains it, ignoring case, then either shows them sorted or shows
 * the no-result state.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

suspend fun HomeViewModel.searchTextChanged(key: String) {
    if (key.isEmpty()) {
        showLastSearch()
        _hideSearchNoResult.emit(Unit)
        _showSearchZones.emit(Unit)
    } else {
        _hideLastSearchTitle.emit(Unit)
        // Cleared first so matches from the previous key do not linger.
        _searchedZones.clear()
        // For example, key "ab" matches address "Main AB St" because both sides are lowercased.
        _zones.forEach { zone ->
            if (zone.name.lowercase()
                    .contains(key.lowercase()) || zone.address.lowercase()
                    .contains(key.lowercase())
            ) _searchedZones.add(zone)
        }
        if (_searchedZones.isEmpty()) {
            _showSearchNoResult.emit(Unit)
            _hideSearchZones.emit(Unit)
        } else {
            // Sorting happens before the adapter update, so the list shows the sorted order.
            sortSearchList()
            _updateSearchAdapter.emit(_searchedZones)
            _hideSearchNoResult.emit(Unit)
            _showSearchZones.emit(Unit)
        }
    }
}
