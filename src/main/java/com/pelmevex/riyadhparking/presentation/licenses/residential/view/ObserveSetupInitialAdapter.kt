/*
 * On each setupInitialAdapter emission, asks the view model to filter the license list, then
 * builds new adapters for active and expired permits and attaches them to their lists, replacing
 * any earlier ones.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.licenses.residential.adapter.MyLicensesAdapter

internal suspend fun MyLicensesFragment.observeSetupInitialAdapter() {
    viewModel.setupInitialAdapter.collect {
        val (_, showAllTab) = it
        viewModel.filterLicensesList()
        // Clicks on active permits go back to the view model's handlePermitClick.
        activePermitsAdapter = MyLicensesAdapter(
            onItemClick = { license ->
                viewModel.handlePermitClick(license)
            }
        )

        // Expired permits are not clickable
        expiredPermitsAdapter = MyLicensesAdapter(
            onItemClick = { license ->
            }
        )

        binding.rvActivePermit.adapter = activePermitsAdapter
        binding.rvExpiredPermit.adapter = expiredPermitsAdapter
    }
}
