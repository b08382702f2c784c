package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal suspend fun MyLicensesFragment.observeShowRequestTab() {
    viewModel.showRequestTab.collect {
        // Tab index one is assumed to be the request tab; nothing happens if absent.
        binding.tabLayout.getTabAt(1)?.view?.isClickable = true
    }
}
