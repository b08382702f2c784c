package com.pelmevex.riyadhparking.presentation.home.view

import android.content.Intent
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.notification.handling.service.LockScreenNotificationService

/**
 * Each active ticket starts the lock-screen countdown of LockScreenNotificationService; a later
 * ticket restarts it with that ticket.
 */
internal suspend fun HomeFragment.observeShowLockNotification() {
    viewModel.showLockNotification.collect { ticket ->
        lockScreenTicket = ticket
        requireContext().startService(lockScreenIntent(LockScreenNotificationService.Actions.START, ticket))
    }
}

/**
 * Stops the lock-screen countdown when the active ticket ends. The service acts only on intents
 * with extras, so the STOP carries the ticket too.
 */
internal fun HomeFragment.stopLockNotification() {
    val ticket = lockScreenTicket ?: return
    lockScreenTicket = null
    requireContext().startService(lockScreenIntent(LockScreenNotificationService.Actions.STOP, ticket))
}

private fun HomeFragment.lockScreenIntent(action: LockScreenNotificationService.Actions, ticket: Ticket) =
    Intent(requireContext(), LockScreenNotificationService::class.java)
        .setAction(action.toString())
        .putExtra("ticket", ticket)
