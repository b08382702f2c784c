/*
 * Each time the view model signals, shows the add-visitors container and hides the
 * selected-contacts one.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun NewVisitPermitFragment.observeShowAddVisitButton() {
    // The emitted value is ignored, and this call suspends for as long as the flow stays active.
    viewModel.showAddVisitButton.collect {
        binding.flSelectedContacts.gone()
        binding.flAddVisitors.visible()
    }
}
