/*
 * Expands the expired-invitations list on each show signal and turns the header's arrow to point
 * up, which undoes the hide collector.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import androidx.appcompat.content.res.AppCompatResources
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun MyInvitationsFragment.collectShowExpiredInvitations() {
    viewModel.showExpiredInvitationsList.collect {
        binding.rvExpiredVisits.visible()
        // Only the right-hand slot gets the arrow, and the rest are cleared.
        binding.tvExpired.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_up),
            null
        )
    }
}
