package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

/**
 * Passes each login-sheet request from the view model on to the main view model's invitation login
 * request.
 */
suspend fun MyInvitationsFragment.observeNafathLoginSheet() {
    viewModel.showLoginWithNafathSheet.collect {
        mainViewModel.requestLoginForInvitation()
    }
}
