package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

/**
 * Opens the rounded dialog whenever the view model requests the invitation definition dialog.
 */
suspend fun MyInvitationsFragment.observeInvitationDefinitionDialog() {
    viewModel.showInvitationDefinitionDialog.collect {
        showRoundedDialog()
    }
}
