/*
 * Reacts to each completion signal by showing a success bottom sheet with the permit-issued texts
 * and animation, then hides the fragment's empty-state group.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.view.InvitationCompletedSheetFragment
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class InvitationCompletedCollector(private val fragment: MyInvitationsFragment) : FlowCollector<Unit> {

    /**
     * The Unit value carries nothing, so each emission on its own triggers the sheet.
     */
    override suspend fun emit(value: Unit) {
        // The sheet is shown through the child fragment manager, which ties it to this fragment.
        InvitationCompletedSheetFragment.newInstance("my_invitation_Completed_screen_key",
            fragment.getString(R.string.visitor_permit_issued_successfully),
            fragment.getString(R.string.visitor_permit_issued_description),
            fragment.getString(R.string.success_payment_negative_btn),
            R.raw.success_payment_animation)
            .show(fragment.childFragmentManager, "InfoSheetFragment")
        fragment.binding.emptyGroup.gone()
    }
}
