/*
 * Robolectric tests of visitor permits against a ParkingBackend started once for the class; setUp
 * builds a Permits helper on it and calls reset and signIn(verified = true) before each test.
 * Activities the app starts are not launched on their own: next pops each started intent, the test
 * builds that activity from it, and returnResult hands the finished screen's result back to its
 * caller. The request, contacts and unregistered-numbers screens are chained this way. Results are
 * then checked in the backend store's invitations and visits and in the views.
 */
package com.pelmevex.riyadhparking.permits

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view.NewVisitPermitFragment
import com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view.AddUnregisteredNumbersActivity
import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.view.ContactsListActivity
import com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view.VisitorsFragment
import com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.view.RequestVisitActivity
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
import stub.backend.ParkingBackend
import stub.backend.VisitRec

/** Visitor permits: issuing one to typed unregistered numbers, the numbers' limit, the list of my visits. */
@RunWith(AppTestRunner::class)
class VisitorPermitsTest {
    /**
     * Rebuilt before every test by setUp.
     */
    private lateinit var p: Permits

    @Before
    fun setUp() {
        p = Permits(backend).reset().signIn(verified = true)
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
     * Peeks instead of popping while waiting, so the waited-for intent is not consumed until it is
     * returned.
     */
    private fun next(): Intent {
        waitUntil { shadowOf(p.app).peekNextStartedActivity() != null }
        return shadowOf(p.app).nextStartedActivity
    }

    /**
     * The field being emptied after the add click shows that the number was taken into the list.
     */
    private fun typeNumber(screen: AddUnregisteredNumbersActivity, number: String) {
        val field = screen.findViewById<EditText>(R.id.et_mobile)
        field.setText(number)
        waitUntil { screen.findViewById<View>(R.id.btn_new_number).isEnabled }
        screen.findViewById<View>(R.id.btn_new_number).performClick()
        waitUntil { field.text.isNullOrEmpty() }
    }

    /** The result [screen] finished with, handed back to [caller] as the app's result launchers receive it. */
    private fun returnResult(caller: Activity, request: Intent, screen: Activity) {
        waitUntil { screen.isFinishing }
        // Passes the finished screen's result code and result intent to the caller under the
        // intent that started it, the way an activity result would arrive.
        shadowOf(caller).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitUntil { true }
    }

    @Test
    fun aVisitorPermitToATypedNumberInvitesThatNumber() {
        p.permit()
        val (main, hub) = p.hub()
        val tabs = hub.binding.tabLayout
        // Tab 1 is expected to hold VisitorsFragment in the view pager, which is waited on next.
        tabs.selectTab(tabs.getTabAt(1))
        waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager) is VisitorsFragment }
        hub.binding.btnRequestLicenses.performClick()
        val requestIntent = next()
        assertEquals(RequestVisitActivity::class.java.name, requestIntent.component!!.className)
        val request = Robolectric.buildActivity(RequestVisitActivity::class.java, requestIntent).setup().get()
        val permits = request.findViewById<RecyclerView>(R.id.rv_licenses)
        // Waits until the permit list has exactly one row, then clicks row 0 to open the new-visit
        // sheet.
        with(p) { waitUntil { permits.count() == 1 }; permits.click(0) }
        waitUntil { request.supportFragmentManager.findFragmentByTag("NewVisitPermitFragment")?.view != null }
        val sheet = request.supportFragmentManager.findFragmentByTag("NewVisitPermitFragment") as NewVisitPermitFragment
        // getGlobalVisibleRect returns true only when part of the view is visible, which shows
        // that the sheet was actually laid out on the screen.
        assertTrue("the sheet opens on the screen", sheet.binding.llToday.getGlobalVisibleRect(Rect()))
        sheet.binding.llToday.performClick()
        sheet.binding.llDayOne.performClick()
        sheet.binding.btnAddVisitors.performClick()

        val contactsIntent = next()
        // READ_CONTACTS is granted before ContactsListActivity is built, so the permission is
        // already held when the screen starts.
        shadowOf(p.app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val contacts = Robolectric.buildActivity(ContactsListActivity::class.java, contactsIntent).setup().get()
        contacts.findViewById<View>(R.id.tv_add_non_registered).performClick()
        val numbersIntent = next()
        val numbers = Robolectric.buildActivity(AddUnregisteredNumbersActivity::class.java, numbersIntent).setup().get()
        // The spaced "501 234 567" is expected to reach the backend as "501234567" under country
        // code "966", as asserted below.
        typeNumber(numbers, "501 234 567")
        numbers.findViewById<View>(R.id.btn_proceed).performClick()
        // Results go back up the chain in reverse order: numbers to contacts, contacts to the
        // request screen, and the request screen to the main screen.
        returnResult(contacts, numbersIntent, numbers)
        contacts.findViewById<View>(R.id.btn_save).performClick()
        returnResult(request, contactsIntent, contacts)

        waitUntil { sheet.binding.btnSave.isEnabled }
        sheet.binding.btnSave.performClick()
        returnResult(main, requestIntent, request)
        // single throws unless the store holds exactly one invitation.
        val invitation = backend.store.invitations.values.single()
        assertEquals("966" to "501234567", invitation.countryCode to invitation.phoneNumber)
        waitUntil { hub.childFragmentManager.findFragmentByTag("InfoSheetFragment")?.view != null }
        (hub.childFragmentManager.findFragmentByTag("InfoSheetFragment") as InfoSheetFragment).binding.btnPositive.performClick()
        val share = next()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val link = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text inside the chooser's wrapped intent must end with the invitation's visit
        // id as permitId.
        assertTrue(link.endsWith("permitId=${invitation.visitId}"))
    }

    @Test
    fun theNewVisitSheetIsRestoredWhenItsScreenIsRecreated() {
        p.permit()
        // The controller is kept so that the activity can be recreated after the sheet opens.
        val controller = Robolectric.buildActivity(RequestVisitActivity::class.java, RequestVisitActivity.getStartIntent(p.app, null)).setup()
        val permits = controller.get().findViewById<RecyclerView>(R.id.rv_licenses)
        with(p) { waitUntil { permits.count() == 1 }; permits.click(0) }
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("NewVisitPermitFragment")?.view != null }
        // recreate destroys the activity and builds it again, so finding the sheet again by its
        // tag shows that the fragment was restored.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("NewVisitPermitFragment")?.view != null }
    }

    @Test
    fun myVisitsAreListedAndExpiredOnesShownOnRequest() {
        val permit = p.permit()
        val now = Instant.now()
        // VP-1 starts an hour ago and VP-2 five days ago, which is 432,000 s; one is expected in
        // the active list and one in the expired list.
        backend.store.visits["VP-1"] = VisitRec("VP-1", 501, p.user.id, permit.id, "name", now.minusSeconds(3600), 1, now)
        backend.store.visits["VP-2"] = VisitRec("VP-2", 502, p.user.id, permit.id, "name", now.minusSeconds(86_400L * 5), 1, now)
        val (_, hub) = p.hub()
        hub.binding.tabLayout.selectTab(hub.binding.tabLayout.getTabAt(1))
        waitUntil { hub.childFragmentManager.findFragmentById(R.id.viewPager)?.view != null }
        val visits = hub.childFragmentManager.findFragmentById(R.id.viewPager) as VisitorsFragment
        val active = visits.requireView().findViewById<RecyclerView>(R.id.rv_visitors)
        val expired = visits.requireView().findViewById<RecyclerView>(R.id.rv_expired_visits)
        waitUntil { with(p) { active.count() == 1 && expired.count() == 1 } }
        val zone = active.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_visit_zone)
        // The active row shows the name that the backend store holds for the permit's zone.
        assertEquals(backend.store.zone(permit.zoneId).get("name").asString, zone.text.toString())
        // The expired list stays hidden until tv_expired is clicked.
        assertTrue(!expired.isShown)
        visits.requireView().findViewById<View>(R.id.tv_expired).performClick()
        waitUntil { expired.isShown }
    }
}
