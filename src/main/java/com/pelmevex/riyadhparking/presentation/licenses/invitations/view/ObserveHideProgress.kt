package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

/**
 * Dismisses the fragment's progress dialog each time the view model signals hideProgress.
 */
suspend fun MyInvitationsFragment.observeHideProgress() {
    viewModel.hideProgress.collect {
        dialogProgress.dismiss()
    }
}
