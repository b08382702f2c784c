package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

/**
 * Shows the fragment's progress dialog each time the view model emits on showProgress.
 */
suspend fun MyInvitationsFragment.observeShowProgress() {
    viewModel.showProgress.collect {
        dialogProgress.show()
    }
}
