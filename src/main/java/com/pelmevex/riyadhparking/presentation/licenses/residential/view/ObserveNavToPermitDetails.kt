/*
 * Opens PermitDetailsActivity each time navToPermitDetails emits, passing the emitted value to its
 * start-intent factory.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.licenses.permitDetails.view.PermitDetailsActivity

internal suspend fun MyLicensesFragment.observeNavToPermitDetails() {
    viewModel.navToPermitDetails.collect {
        startActivity(
            PermitDetailsActivity.getStartIntent(
                requireContext(),
                it
            )
        )
    }
}
