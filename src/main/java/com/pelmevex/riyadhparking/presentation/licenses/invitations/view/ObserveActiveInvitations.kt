/*
 * Shows every active invitation list the view model emits and hides the empty-state group once any
 * list arrives.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.licenses.invitations.adapter.InvitationsAdapter

suspend fun MyInvitationsFragment.observeActiveInvitations() {
    viewModel.activeInvitationsList.collect {
        // Each emission gets a new adapter, which replaces the previous one.
        activeInvitationsAdapter = InvitationsAdapter(it)
        binding.rvActiveInvitations.adapter = activeInvitationsAdapter
        binding.emptyGroup.gone()
    }
}
