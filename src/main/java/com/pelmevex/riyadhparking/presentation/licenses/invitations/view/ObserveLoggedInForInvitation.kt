package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

/**
 * After the main view model reports an invitation login, this rechecks the user for the fragment's
 * current visitorPermitId.
 */
suspend fun MyInvitationsFragment.observeLoggedInForInvitation() {
    mainViewModel.loggedInForInvitation.collect {
        viewModel.handleCheckUser(true, visitorPermitId)
    }
}
