package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal suspend fun MyLicensesFragment.observeHideRequestTab() {
    viewModel.hideRequestTab.collect {
        // Only clickability changes, so the request tab stays visible.
        binding.tabLayout.getTabAt(1)?.view?.isClickable = false
    }
}
