/*
 * Shows every expired invitation list the view model emits, makes the expired section visible and
 * hides the empty-state group.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.licenses.invitations.adapter.InvitationsAdapter

suspend fun MyInvitationsFragment.observeExpiredInvitations() {
    viewModel.expiredInvitationsList.collect {
        expiredInvitationsAdapter = InvitationsAdapter(it)
        binding.rvExpiredVisits.adapter = expiredInvitationsAdapter
        // The expired section appears only after a list arrives, and it appears even if that list
        // is empty.
        binding.expiredGroup.visible()
        binding.emptyGroup.gone()
    }
}
