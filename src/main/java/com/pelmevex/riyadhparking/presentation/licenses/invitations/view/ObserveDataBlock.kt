/*
 * Starts one coroutine per fragment observer and view-model flow in the given scope, then requests
 * the invitation details and the invitation list once.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MyInvitationsFragment.observeDataBlock(scope: CoroutineScope) = with(scope) {
    // Each collector gets its own coroutine because collecting a flow suspends until the flow
    // ends, which would block every launch after it.
    launch { observeActiveInvitations() }
    launch { observeExpiredInvitations() }
    launch { collectEmptyExpiredInvitations() }
    launch { collectShowExpiredInvitations() }
    launch { collectHideExpiredInvitations() }
    launch { collectHidePlaceHolder() }
    launch { observeShowProgress() }
    launch {
        viewModel.showInvitationSuccessDialog.collect(
            InvitationCompletedCollector(this@observeDataBlock)
        )
    }
    launch { viewModel.error.collect { toast(it) } }
    launch { observeHideProgress() }
    launch { observeInvitationDefinitionDialog() }
    launch { observeLoggedInForInvitation() }
    launch { observeNafathLoginSheet() }
    // Suspending here lets the launched collectors start before the two requests below emit
    // results.
    delay(50)
    viewModel.getInvitationDetails(visitorPermitId)
    viewModel.getInvitations()
}
