/*
 * Hides the empty-state group each time the view model signals that the placeholder should go.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun MyInvitationsFragment.collectHidePlaceHolder() {
    viewModel.hidePlaceHolder.collect{
        binding.emptyGroup.gone()
    }
}
