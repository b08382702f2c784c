/*
 * Does the reverse of the add-visitor swap: each signal shows the selected-contacts container and
 * hides the add-visitors one.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NewVisitPermitFragment.observeShowRecyclerView() {
    // The block never suspends, so collectLatest has nothing to cancel midway.
    viewModel.showRecyclerView.collectLatest {
        binding.flSelectedContacts.visible()
        binding.flAddVisitors.gone()
    }
}
