/*
 * Drives the permits hub of the main screen under Robolectric against a ParkingBackend test
 * server. Each test signs a user in through Permits, seeds the server's store, opens the hub, and
 * then checks which fragment, list or started activity follows a tab or button press. The server
 * is started once per class and shared by all its tests, and Permits.reset empties its permit data
 * before each one. Screens update asynchronously, so every check waits with waitUntil before
 * asserting. Started activities are read from the application's shadow rather than launched.
 */
package com.pelmevex.riyadhparking.permits

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.licenses.invitations.view.MyInvitationsFragment
import com.pelmevex.riyadhparking.presentation.licenses.permitDetails.view.PermitDetailsActivity
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestPermitNafathActivity
import com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view.VisitorsFragment
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** The permits hub: its tabs and the Nafath gate on requesting a permit, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class PermitsHubTest {
    private val p = Permits(backend).reset()

    companion object {
        private lateinit var backend: ParkingBackend

        /** Before MyApp starts, so the app's Retrofit is built with the stand-in's base URL. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun theThreeTabsShowPermitsVisitsAndInvitations() {
        p.signIn(verified = true)
        val (_, hub) = p.hub()
        val tabs = hub.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Index 1 should bring VisitorsFragment into the pager and index 2 MyInvitationsFragment;
        // each is awaited before the next switch.
        tabs.selectTab(tabs.getTabAt(1))
        waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager) is VisitorsFragment }
        tabs.selectTab(tabs.getTabAt(2))
        waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager) is MyInvitationsFragment }
        // On the invitations tab the request button's container is expected to be hidden.
        assertTrue(!hub.binding.requestLicensesContainer.isShown)
    }

    @Test
    fun anUnverifiedUserRequestingAPermitIsSentToNafath() {
        // An unverified user gets an InfoSheetFragment instead of the request screen, and its
        // positive button is expected to lead to AuthActivity.
        p.signIn(verified = false)
        val (_, hub) = p.hub()
        hub.binding.btnRequestLicenses.performClick()
        waitUntil { hub.childFragmentManager.findFragmentByTag("InfoSheetFragment") != null }
        val sheet = hub.childFragmentManager.findFragmentByTag("InfoSheetFragment") as InfoSheetFragment
        sheet.binding.btnPositive.performClick()
        // nextStartedActivity removes the intent it returns, so the wait only peeks and the
        // assertion below takes it.
        waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(p.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVerifiedUserRequestingAPermitOpensTheRequestScreen() {
        p.signIn(verified = true)
        val (_, hub) = p.hub()
        // A verified user skips the sheet and goes straight to RequestPermitNafathActivity.
        hub.binding.btnRequestLicenses.performClick()
        waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        assertEquals(RequestPermitNafathActivity::class.java.name, shadowOf(p.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRejectedRequestIsListedUnderMyRequests() {
        p.signIn(verified = true)
        // A REJECTED request is expected outside the active list (count 0) and under the list's
        // second inner tab (count 1).
        p.permit(status = "REJECTED")
        val (_, hub) = p.hub()
        // Re-read on each call, because the pager's current fragment and its view may not exist
        // yet when the wait starts.
        val licences = { hub.childFragmentManager.findFragmentById(R.id.viewPager)?.view }
        waitUntil { licences()?.findViewById<RecyclerView>(R.id.rv_active_permit)?.adapter != null }
        val list = licences()!!.findViewById<RecyclerView>(R.id.rv_active_permit)
        assertEquals(0, list.adapter!!.itemCount)
        // This tabLayout is the one inside the permits page, not the hub's own tabs. Clicking its
        // tab 1 is expected to refill the same RecyclerView with the single rejected request.
        licences()!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun myPermitOpensItsDetailsWithItsAddress() {
        p.signIn(verified = true)
        // The first permit after reset, so its number is P9000 and it points at address A-1001.
        val permit = p.permit()
        val (_, hub) = p.hub()
        val list = { hub.childFragmentManager.findFragmentById(R.id.viewPager)?.view?.findViewById<RecyclerView>(R.id.rv_active_permit) }
        waitUntil { (list()?.adapter?.itemCount ?: 0) == 1 }
        // click is a member extension of Permits, so it can only be called inside with(p).
        with(p) { list()!!.click(0) }
        waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        val next = shadowOf(p.app).nextStartedActivity
        assertEquals(PermitDetailsActivity::class.java.name, next.component!!.className)
        // The intent the hub sent is used to build the details screen, so that screen gets exactly
        // the extras the hub passed.
        val details = Robolectric.buildActivity(PermitDetailsActivity::class.java, next).setup().get()
        // endsWith allows the id field to show more text before the permit number.
        assertTrue(details.findViewById<TextView>(R.id.tv_permit_id).text.endsWith(permit.number))
        // The short address expected for address A-1001, which the permit points at.
        assertEquals("RRRD2929", details.findViewById<TextView>(R.id.tv_short_address).text.toString())
    }
}
