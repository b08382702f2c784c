/*
 * On each hideRequestTab emission, turns off clicks on the MY_REQUESTS tab's view; if that tab or
 * its view is missing, nothing changes.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.common.constants.BundleConstants

internal suspend fun MyLicensesFragment.observeHideRequestTab() {
    viewModel.hideRequestTab.collect {
        binding.tabLayout.getTabAt(BundleConstants.MY_REQUESTS)?.view?.isClickable = false
    }
}
