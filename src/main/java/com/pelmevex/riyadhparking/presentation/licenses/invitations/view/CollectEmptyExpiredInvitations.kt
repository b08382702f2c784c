/*
 * Hides the whole expired-invitations group each time the view model signals that there are none.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun MyInvitationsFragment.collectEmptyExpiredInvitations() {
    viewModel.emptyExpiredInvitationsList.collect {
        binding.expiredGroup.gone()
    }
}
