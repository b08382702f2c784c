/*
 * Reverses observeHideRequestTab: each showRequestTab emission makes the MY_REQUESTS tab clickable
 * again, and a missing tab is skipped.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.common.constants.BundleConstants

internal suspend fun MyLicensesFragment.observeShowRequestTab() {
    viewModel.showRequestTab.collect {
        binding.tabLayout.getTabAt(BundleConstants.MY_REQUESTS)?.view?.isClickable = true
    }
}
