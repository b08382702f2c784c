/*
 * Passes every expired-invitations emission to an ExpiredInvitationsCollector bound to this
 * fragment, and suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

internal suspend fun MyInvitationsFragment.collectExpiredInvitations() {
    viewModel.expiredInvitationsList.collect(ExpiredInvitationsCollector(this)
    )
}
