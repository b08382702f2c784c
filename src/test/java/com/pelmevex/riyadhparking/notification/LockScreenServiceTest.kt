/*
 * Runs LockScreenNotificationService through Robolectric's service controller, using intents built
 * the way the home screen sends them, each carrying one fixed active ticket. A START command must
 * post a foreground notification whose content intent carries the ticket's id. A second command on
 * the same instance, with STOP, must make the service stop itself.
 */
package com.pelmevex.riyadhparking.notification

import android.Manifest
import android.app.Application
import android.content.Intent
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.notification.handling.service.LockScreenNotificationService
import com.pelmevex.riyadhparking.presentation.notification.handling.service.LockScreenNotificationService.Actions
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock-screen countdown of the active ticket: START posts it in the foreground, STOP ends the service. */
@RunWith(AppTestRunner::class)
class LockScreenServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Only the id "T-21" is asserted; the other fields just fill the constructor, with start and
     * end ninety minutes apart.
     */
    private val ticket = Ticket(
        ticketNumber = "100234", id = "T-21", ticketStatusId = "ACTIVE", paymentMethod = null,
        zone = Zone(id = "Z-DIRIYAH", name = "", address = "", numberOfSlots = 0, availableSlots = 0,
            supportNumber = "", isFavourite = false, siteColor = null),
        vehicle = Vehicle(null, null, false, "XYZ 123", null, null, null, null, null, null, null, null),
        cost = 6.0, startTime = "2026-01-01T10:00:00.000Z", endTime = "2026-01-01T11:30:00.000Z",
        currentTime = "2026-01-01T10:00:00.000Z", checkoutId = null, bookedTime = "2026-01-01T10:00:00.000Z",
        totalCost = 6.0, idValid = true, countryCode = "966", phoneNumber = "512345678"
    )

    /** The intents the home screen sends the service (ObserveShowLockNotification.kt). */
    private fun intent(action: Actions) =
        Intent(app, LockScreenNotificationService::class.java).setAction(action.toString()).putExtra("ticket", ticket)

    @Test
    fun startPostsTheTicketsNotificationAndStopEndsIt() {
        // The notification permission is granted first, so the service is allowed to post where
        // that permission is required.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create runs onCreate; startCommand with flags 0 and startId 1 then delivers the START
        // intent to onStartCommand.
        val controller = Robolectric.buildService(LockScreenNotificationService::class.java, intent(Actions.START))
            .create().startCommand(0, 1)
        // The shadow records foreground notifications and calls to stopSelf.
        val service = shadowOf(controller.get())

        // The notification the service passed to startForeground.
        val posted = service.lastForegroundNotification
        // savedIntent is the intent inside the notification's PendingIntent, where the id sits
        // under "ticket_id".
        assertEquals("T-21", shadowOf(posted.contentIntent).savedIntent.getStringExtra("ticket_id"))

        // The same instance receives STOP as a new command with startId 2.
        controller.withIntent(intent(Actions.STOP)).startCommand(0, 2)
        // True once the service has called stopSelf.
        assertTrue(service.isStoppedBySelf)
    }
}
