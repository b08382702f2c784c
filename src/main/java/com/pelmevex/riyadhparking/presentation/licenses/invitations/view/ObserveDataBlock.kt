package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each flow is collected in its own coroutine so one suspending collect never blocks the others;
 * all end when the given scope is cancelled.
 */
suspend fun MyInvitationsFragment.observeDataBlock(scope: CoroutineScope) = with(scope) {
    launch { observeDataPart1() }
    launch { observeDataPart2() }
    launch { observeDataPart3() }
    launch { observeDataPart4() }
    launch { observeDataPart5() }
    launch { observeDataPart6() }
    launch { observeDataPart7() }
    launch {
        viewModel.showInvitationSuccessDialog.collect(
            showInvitationSuccessDialogCollector()
        )
    }
    launch { viewModel.error.collect { toast(it) } }
    launch { observeDataPart10() }
    launch { observeDataPart11() }
    launch { observeDataPart12() }
    launch { observeDataPart13() }
    launch { observeDataPart14() }
    // Gives the collectors just launched a chance to subscribe before the loads below emit, so
    // early results are not missed.
    delay(50)
    viewModel.getInvitationDetails(visitorPermitId)
    viewModel.getInvitations()
}
