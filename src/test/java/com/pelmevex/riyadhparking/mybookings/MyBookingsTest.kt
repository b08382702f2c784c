/*
 * Tests the my-bookings tab by seeding ParkingBackend's store with vehicles and tickets, opening
 * the main screen on that tab and polling the list until it shows the expected count. The backend
 * is shared by the class. tearDown empties tickets, vehicles and recorded requests so each test
 * starts from a bare store, while setUp starts providers and stores a push token before every
 * test. Helpers reach into the list fragment inside MyBookingsFragment's pager and into the filter
 * sheets it opens. lastFilter reads back the query the app sent to bookings/filter, so each filter
 * is checked both on screen and in the request.
 */
package com.pelmevex.riyadhparking.mybookings

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.home.MainScreen
import com.pelmevex.riyadhparking.home.MainScreen.tap
import com.pelmevex.riyadhparking.home.MainScreen.tapRow
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.myBooking.list.view.ListBookingsFragment
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.start.StartApp
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Call
import stub.backend.ParkingBackend
import stub.backend.TicketRec
import stub.backend.VehicleRec

/** The main screen's "my bookings" tab of a logged-in user against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MyBookingsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One instant serves the whole test, so booking times and the guest token's expiry share the
     * same base.
     */
    private val now = Instant.now()
    /**
     * Set only by logIn. vehicle and booking for a user read it, while the guest test builds its
     * records without it.
     */
    private lateinit var userId: String

    /**
     * The getter builds a fresh PreferencesUtility over the app's shared preferences on every use.
     */
    private val prefs get() = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))

    @Before
    fun setUp() {
        StartApp.startProviders()
        // Stores a firebase_token before each test, so one is present when the app runs.
        prefs.setString("firebase_token", "push-token", false)
    }

    private fun logIn() { userId = MainScreen.logIn(backend) }

    @After
    fun tearDown() {
        // The backend lives for the whole class, so without this clearing one test's tickets would
        // show in the next test's list and lastFilter could read an older request.
        backend.store.tickets.clear()
        backend.store.vehicles.clear()
        backend.requests.clear()
    }

    /**
     * The plate is the id plus " 123", for example "V-1 123"; the record is owned by the logged-in
     * user and stored under its id.
     */
    private fun vehicle(id: String, name: String) =
        VehicleRec(id, userId, name, "$id 123", "SEDAN", "PRIVATE", false).also { backend.store.vehicles[id] = it }

    /** A paid booking of [vehicle] in Olaya Street from [start] ago for [hours] hours, the user's or a guest's on [deviceId]. */
    private fun booking(id: String, vehicle: VehicleRec, start: Duration, hours: Long, deviceId: String? = null) {
        // The ticket runs from now minus start to that point plus hours, so 10 minutes and 1 hour
        // spans from 10 minutes ago to 50 minutes ahead. With no deviceId it belongs to userId;
        // otherwise it belongs to that device and has no user. It is set to PAID and CONFIRMED
        // after it is built.
        backend.store.tickets[id] = TicketRec(
            id, "RP-$id", if (deviceId == null) userId else null, deviceId, "Z-OLAYA", backend.store.vehicleJson(vehicle),
            now.minus(start), now.minus(start).plus(Duration.ofHours(hours)), hours.toInt(), 10.0, null, now
        ).apply { paymentStatus = "PAID"; status = "CONFIRMED" }
    }

    /**
     * tap returns nothing, so apply keeps the activity as the result.
     */
    private fun openMyBookings(): NavigationActivity = MainScreen.open().apply { tap(R.id.my_booking) }

    /**
     * The list is whatever fragment fills the viewPager in MyBookingsFragment's child manager;
     * callers read its FRAGMENT_TYPE argument to tell which tab's list they got.
     */
    private fun NavigationActivity.list() = supportFragmentManager.findFragmentByTag("MyBookingsFragment")!!
        .childFragmentManager.findFragmentById(R.id.viewPager) as ListBookingsFragment

    /**
     * Looks views up inside the list fragment and not in the activity, because the date filter,
     * empty layout and list all belong to that fragment.
     */
    private fun <T : View> NavigationActivity.view(id: Int): T = list().requireView().findViewById(id)

    /**
     * Gives zero while no adapter is attached, so polling on the count never throws.
     */
    private fun NavigationActivity.shown() = view<RecyclerView>(R.id.rv_bookings).adapter?.itemCount ?: 0

    /** The query of the last bookings/filter call that reached the stand-in. */
    private fun lastFilter() = Call.parseQuery(backend.requests.last { it.path.endsWith("bookings/filter") }.rawQuery)

    /** Opens the filter sheet [tag] by tapping [chip], waits for its [rows], taps each of [taps]; returns the sheet. */
    private fun NavigationActivity.sheet(chip: Int, tag: String, list: Int, rows: Int, vararg taps: Int): View {
        // The chip opens the sheet as a dialog fragment; idling lets its transaction commit before
        // it is looked up by tag.
        findViewById<View>(chip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (list().childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        val rv = sheet.findViewById<RecyclerView>(list)
        // Rows may arrive after the sheet shows, and tapping before they arrive would hit an empty
        // list.
        waitUntil { rv.adapter?.itemCount == rows }
        // Taps run in the given order, so toggles add up.
        taps.forEach { rv.tapRow(it, 0) }
        return sheet
    }

    @Test
    fun activeAndPastBookingsAreListedAndOpenTheirDetails() {
        logIn()
        val car = vehicle("V-1", "Family car")
        // Ten minutes into a one-hour booking, this ticket is still running, while T-P ended two
        // days ago.
        booking("T-A", car, Duration.ofMinutes(10), 1)
        booking("T-P", car, Duration.ofDays(2), 1)
        val activity = openMyBookings()
        // Only the running ticket shows on the first tab.
        waitUntil { activity.shown() == 1 }
        activity.view<RecyclerView>(R.id.rv_bookings).tapRow(0, 0)
        // nextStartedActivity removes the intent from the queue, so the later read sees only the
        // second tap's launch.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, details.component?.className)
        assertEquals("T-A", details.getStringExtra("ticket"))

        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // FRAGMENT_TYPE turns false for the past list; waiting on it as well as on the count keeps
        // the active list's single row from satisfying the wait.
        waitUntil { activity.list().arguments?.getBoolean(ListBookingsFragment.FRAGMENT_TYPE) == false && activity.shown() == 1 }
        activity.view<RecyclerView>(R.id.rv_bookings).tapRow(0, 0)
        assertEquals("T-P", shadowOf(app).nextStartedActivity.getStringExtra("ticket"))
    }

    @Test
    fun aGuestSeesTheBookingsOfThisDeviceWithoutFilters() {
        // One hour ahead of now, in Unix seconds.
        val exp = now.epochSecond + 3600
        // A system token with role GUEST and no login makes the app run as a guest.
        prefs.setString("system_token", backend.jwt(mapOf("typ" to "access", "sub" to "client:app", "role" to "GUEST", "exp" to exp)), false)
        // The guest's bookings are matched by this device id, so T-O, which belongs to device-2,
        // must stay hidden.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The owner id is empty because a guest's vehicle belongs to no user.
        val car = VehicleRec("V-G", "", "Guest car", "XYZ 1", "SEDAN", "PRIVATE", false)
        booking("T-G", car, Duration.ofMinutes(5), 1, deviceId = "device-1")
        booking("T-O", car, Duration.ofMinutes(5), 1, deviceId = "device-2")
        val activity = openMyBookings()
        waitUntil { activity.shown() == 1 }
        // A guest gets neither the date filter nor the active and past tabs.
        assertEquals(View.GONE, activity.view<View>(R.id.dateFilter).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tabLayout).visibility)
    }

    @Test
    fun noBookingsShowsTheEmptyLayout() {
        logIn()
        val activity = openMyBookings()
        // The empty layout appears once the request returns nothing.
        waitUntil { activity.view<View>(R.id.empty_layout).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.no_active_booking), activity.view<TextView>(R.id.tv_title_empty).text.toString())
        assertEquals(View.GONE, activity.view<RecyclerView>(R.id.rv_bookings).visibility)
    }

    @Test
    fun dateFilterSendsThePeriodAndTheListAndLabelFollow() {
        logIn()
        val car = vehicle("V-1", "Family car")
        // This booking starts now and lasts two hours, so it falls in TODAY.
        booking("T-TODAY", car, Duration.ZERO, 2)
        // This one started 20 days ago for 720 hours (30 days): it is still running but began
        // outside today.
        booking("T-OLD", car, Duration.ofDays(20), 24 * 30)
        val activity = openMyBookings()
        // Both bookings are running, so both show before any filter is applied.
        waitUntil { activity.shown() == 2 }
        // Row titles come from this array, so the row count and the chip label are checked against
        // it.
        val titles = app.resources.getStringArray(R.array.filter_by_Dates_titles)

        activity.sheet(R.id.dateFilter, "FilterByDateFragment", R.id.rv_dates, titles.size, 1)
            .findViewById<View>(R.id.btn_confirm).performClick()
        // Row 1 is sent as period TODAY, which leaves only T-TODAY.
        waitUntil { activity.shown() == 1 }
        // parseQuery gives each key's values as a list.
        assertEquals(listOf("TODAY"), lastFilter()["period"])
        // The chip label becomes the chosen row's title.
        assertEquals(titles[1], activity.view<TextView>(R.id.dateFilter).text.toString())

        // "All" (the first row) selects every period and sends ALL
        activity.sheet(R.id.dateFilter, "FilterByDateFragment", R.id.rv_dates, titles.size, 0)
            .findViewById<View>(R.id.btn_confirm).performClick()
        // Both bookings return under ALL.
        waitUntil { activity.shown() == 2 }
        assertEquals(listOf("ALL"), lastFilter()["period"])
        assertEquals(titles[0], activity.view<TextView>(R.id.dateFilter).text.toString())
    }

    @Test
    fun vehicleFilterListsMyVehiclesAndSendsTheChosenOnes() {
        logIn()
        val family = vehicle("V-1", "Family car")
        val work = vehicle("V-2", "Work car")
        booking("T-1", family, Duration.ofMinutes(10), 1)
        booking("T-2", work, Duration.ofMinutes(10), 1)
        val activity = openMyBookings()
        // The wait also covers the vehicles request and the hidden progress bar, so the vehicle
        // sheet opens on the loaded list and not an empty one.
        waitUntil { activity.shown() == 2 && backend.requests.any { it.path.endsWith("/vehicles") } &&
            activity.view<View>(R.id.progress_bar).visibility == View.GONE }

        // all vehicles start chosen: tapping the work car leaves the family car
        activity.sheet(R.id.vehicleFilter, "FilterByVehiclesFragment", R.id.rv_vehicles, 3, 2)
            .findViewById<View>(R.id.btn_confirm).performClick()
        // With the work car unticked, only T-1 is left.
        waitUntil { activity.shown() == 1 }
        // Only the family car's id is sent in vehicleIds.
        assertEquals(listOf("V-1"), lastFilter()["vehicleIds"])
        // The chip shows the name of the single vehicle chosen.
        assertEquals("Family car", activity.view<TextView>(R.id.vehicleFilter).text.toString())
    }

    @Test
    fun vehicleFilterWithNoneChosenCannotBeConfirmed() {
        logIn()
        vehicle("V-1", "Family car")
        val activity = openMyBookings()
        waitUntil { backend.requests.any { it.path.endsWith("/vehicles") } && activity.view<View>(R.id.progress_bar).visibility == View.GONE }
        // Two vehicles give three rows and one vehicle gives two, so the sheet has one row besides
        // the vehicles; tapping row 1 unticks the only vehicle and leaves none chosen.
        val sheet = activity.sheet(R.id.vehicleFilter, "FilterByVehiclesFragment", R.id.rv_vehicles, 2, 1)
        // With nothing chosen, confirm stays disabled and the sheet cannot be confirmed.
        assertFalse(sheet.findViewById<View>(R.id.btn_confirm).isEnabled)
    }

    companion object {
        /**
         * One server for the class; tearDown empties its store between tests.
         */
        private lateinit var backend: ParkingBackend

        /** Before MyApp starts, so the app's base-URL setting points at the stand-in when Retrofit is built. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
