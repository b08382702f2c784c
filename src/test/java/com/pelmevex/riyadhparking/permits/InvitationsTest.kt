/*
 * Tests invitations the signed-in user has received, against a class-wide ParkingBackend driven
 * through the Permits helper. setUp resets the store and signs in a verified user. It then sets
 * Permits' user to a separate host while creating that host's vehicle and permit, and switches
 * back. Finally it stores a visit on the permit and an invitation to the user's phone number.
 * openCompletion goes from the hub's third tab through the row's complete button into
 * CompleteInvitationActivity, ticks the user's vehicle if asked and presses complete. The tests
 * then read the invitation record the backend changed.
 */
package com.pelmevex.riyadhparking.permits

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.view.InvitationCompletedSheetFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle.InvitationFailedDueVehicleFragment
import com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.view.CompleteInvitationActivity
import com.pelmevex.riyadhparking.presentation.licenses.invitations.view.MyInvitationsFragment
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.time.Instant
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.InvitationRec
import stub.backend.ParkingBackend
import stub.backend.UserRec
import stub.backend.VisitRec

/** Invitations I received: listed on the third tab, completed with my vehicle, refused for an unverified one. */
@RunWith(AppTestRunner::class)
class InvitationsTest {
    /**
     * A fresh Permits per test, reset and signed in as a verified user.
     */
    private lateinit var p: Permits
    /**
     * Held so tests can read its status and vehicleId after the app has acted.
     */
    private lateinit var invitation: InvitationRec

    @Before
    fun setUp() {
        p = Permits(backend).reset().signIn(verified = true)
        val me = p.user
        // A host with a permit and a visit today that invites my number.
        val host = UserRec("U-host", "966", "598765432", "Noura", "Saad", userType = "VERIFIED", createdAt = Instant.now())
        backend.store.users[host.id] = host
        // p.user is set to the host while the permit and its vehicle are created, and set back to
        // the signed-in user right after.
        p.user = host
        val permit = p.permit(vehicle = p.vehicle(plate = "HST1111"))
        p.user = me
        val now = Instant.now()
        // A visit on the host's permit that began an hour ago.
        backend.store.visits["VP-1"] = VisitRec("VP-1", 501, host.id, permit.id, "name", now.minusSeconds(3600), 1, now)
        // Invites the signed-in user's own number with code 966, so it appears among that user's
        // received invitations.
        invitation = InvitationRec("I-1", "VP-1", "966", me.phoneNumber).also { backend.store.invitations[it.id] = it }
    }

    companion object {
        private lateinit var backend: ParkingBackend

        /** Before MyApp starts, so the app's Retrofit is built with the stand-in's base URL. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * Keeps what the tests need afterwards: the hosting activity and tab to hand the result back
     * to, the launch intent and the completion screen.
     */
    private class Opened(val host: Activity, val tab: MyInvitationsFragment, val request: android.content.Intent, val screen: CompleteInvitationActivity)

    /** Opens the invitations tab and the completion screen of the invitation received, ticks my vehicle ([tick]) and completes. */
    private fun openCompletion(tick: Boolean = true): Opened {
        val (activity, hub) = p.hub()
        /**
         * Index 2 is the third tab, which holds the invitations.
         */
        hub.binding.tabLayout.selectTab(hub.binding.tabLayout.getTabAt(2))
        /**
         * Waits until the pager shows a page with a view before casting it.
         */
        waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager)?.view != null }
        val tab = hub.childFragmentManager.findFragmentById(R.id.viewPager) as MyInvitationsFragment
        val received = tab.requireView().findViewById<RecyclerView>(R.id.rv_incoming_invitations)
        /**
         * Exactly one received invitation; its btnComplete child is clicked.
         */
        with(p) { waitUntil { received.count() == 1 }; received.click(0, R.id.btnComplete) }
        /**
         * peek leaves the intent in the queue for the next line to take.
         */
        waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        val next = shadowOf(p.app).nextStartedActivity
        assertEquals(CompleteInvitationActivity::class.java.name, next.component!!.className)
        /**
         * The recorded launch is not run by itself, so the completion screen is built by hand from
         * the captured intent.
         */
        val complete = Robolectric.buildActivity(CompleteInvitationActivity::class.java, next).setup().get()
        val vehicles = complete.findViewById<RecyclerView>(R.id.rv_vehicles)
        /**
         * The user's one vehicle must be listed; without tick, completion is tried with nothing
         * selected.
         */
        with(p) { waitUntil { vehicles.count() == 1 }; if (tick) vehicles.click(0, R.id.select_vehicles_checkBox) }
        /**
         * Waits for complete to be enabled before clicking it.
         */
        waitUntil { complete.binding.btnComplete.isEnabled }
        complete.binding.btnComplete.performClick()
        return Opened(activity, tab, next, complete)
    }

    @Test
    fun anInvitationCompletedWithMyVehicle() {
        val vehicle = p.vehicle()
        val o = openCompletion()
        // The screen finishes after the completion has been sent.
        waitUntil { o.screen.isFinishing }
        // The stored invitation is now COMPLETE with the ticked vehicle's id.
        assertEquals("COMPLETE" to vehicle.id, invitation.status to invitation.vehicleId)
        // The host does not get the result by itself, so it is delivered by hand with the screen's
        // result code so the tab can react.
        shadowOf(o.host).receiveResult(o.request, shadowOf(o.screen).resultCode, null)
        // The completed sheet shows under the shared "InfoSheetFragment" tag.
        waitUntil { o.tab.childFragmentManager.findFragmentByTag("InfoSheetFragment") is InvitationCompletedSheetFragment }
        val received = o.tab.requireView().findViewById<RecyclerView>(R.id.rv_incoming_invitations)
        // Polled because the list reloads only after the result has been handled.
        with(p) { waitUntil { received.count() == 0 } } // completed, it leaves the invitations to complete
    }

    @Test
    fun completingWithNoVehicleTickedAsksForOne() {
        p.vehicle()
        openCompletion(tick = false)
        // A toast asks for a vehicle, and the invitation stays INCOMPLETE.
        waitUntil { ShadowToast.getTextOfLatestToast() == p.app.getString(R.string.you_must_select_at_least_one_vehicle) }
        assertEquals("INCOMPLETE", invitation.status)
    }

    @Test
    fun anUnverifiedVehicleIsRefusedWithItsSheet() {
        // The vehicle is made with saudi = false.
        p.vehicle(saudi = false)
        val complete = openCompletion().screen
        // The refusal sheet opens on the completion screen itself, not on the tab.
        waitUntil { complete.supportFragmentManager.findFragmentByTag("InfoSheetFragment") != null }
        assertTrue(complete.supportFragmentManager.findFragmentByTag("InfoSheetFragment") is InvitationFailedDueVehicleFragment)
        assertEquals("INCOMPLETE", invitation.status)
    }
}
