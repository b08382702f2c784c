package com.pelmevex.riyadhparking.permits

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.licenses.invitations.view.MyInvitationsFragment
import com.pelmevex.riyadhparking.presentation.licenses.permitDetails.view.PermitDetailsActivity
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestPermitNafathActivity
import com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view.VisitorsFragment
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** The permits hub (F1): its tabs and the Nafath gate on requesting a permit, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class PermitsHubTest {
    private lateinit var backend: ParkingBackend
    private lateinit var p: Permits

    @Before
    fun setUp() {
        backend = ParkingBackend.start().useAsAppBackend()
        p = Permits(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theThreeTabsShowPermitsVisitsAndInvitations() {
        p.signIn(verified = true)
        val (_, hub) = p.hub()
        val tabs = hub.requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.selectTab(tabs.getTabAt(1))
        p.waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager) is VisitorsFragment }
        tabs.selectTab(tabs.getTabAt(2))
        p.waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager) is MyInvitationsFragment }
        assertTrue(!hub.binding.requestLicensesContainer.isShown)
    }

    @Test
    fun anUnverifiedUserRequestingAPermitIsSentToNafath() {
        p.signIn(verified = false)
        val (_, hub) = p.hub()
        hub.binding.btnRequestLicenses.performClick()
        p.waitUntil { hub.childFragmentManager.findFragmentByTag("InfoSheetFragment") != null }
        val sheet = hub.childFragmentManager.findFragmentByTag("InfoSheetFragment") as InfoSheetFragment
        sheet.binding.btnPositive.performClick()
        p.waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(p.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVerifiedUserRequestingAPermitOpensTheRequestScreen() {
        p.signIn(verified = true)
        val (_, hub) = p.hub()
        hub.binding.btnRequestLicenses.performClick()
        p.waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        assertEquals(RequestPermitNafathActivity::class.java.name, shadowOf(p.app).nextStartedActivity.component!!.className)
    }
}
