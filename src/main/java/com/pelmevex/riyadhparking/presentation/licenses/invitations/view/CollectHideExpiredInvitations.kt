/*
 * Collapses the expired-invitations list on each hide signal and turns the header's arrow to point
 * down.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import androidx.appcompat.content.res.AppCompatResources
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone

internal suspend fun MyInvitationsFragment.collectHideExpiredInvitations() {
    viewModel.hideExpiredInvitationsList.collect {
        binding.rvExpiredVisits.gone()
        // Sets only the right-hand drawable, and the nulls clear the other three slots.
        binding.tvExpired.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_down_expired),
            null
        )
    }
}
