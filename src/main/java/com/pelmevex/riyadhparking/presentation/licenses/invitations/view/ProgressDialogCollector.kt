/*
 * Shows the invitations fragment's progress dialog on each emitted Boolean, whatever its value.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressDialogCollector(
    private val fragment: MyInvitationsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.show()
    }
}
