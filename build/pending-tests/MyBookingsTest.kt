package com.pelmevex.riyadhparking.mybookings

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend
import stub.backend.TicketRec
import stub.backend.UserRec
import stub.backend.VehicleRec

/** E1-E3: the main screen's "my bookings" tab against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MyBookingsTest {
    private lateinit var backend: ParkingBackend
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))
    private val now = Instant.now()
    private val user by lazy { UserRec("U-1", "966", "500000001", "Sara", "", createdAt = now).also { backend.store.users[it.id] = it } }

    @Before
    fun setUp() {
        backend = ParkingBackend.start().useAsAppBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun signIn() {
        val exp = now.epochSecond + 3600
        prefs.setString(PrefsConstants.USER_TOKEN, backend.jwt(mapOf("typ" to "access", "id" to user.id, "firstName" to "Sara", "exp" to exp)), false)
        prefs.setBoolean(PrefsConstants.IS_LOGIN, true, false)
    }

    private fun vehicle(id: String, name: String, plate: String) =
        VehicleRec(id, user.id, name, plate, "SEDAN", "PRIVATE", false).also { backend.store.vehicles[id] = it }

    /** A paid booking in Olaya Street that started [startedAgo] ago and ends [endsIn] from now. */
    private fun booking(id: String, vehicle: VehicleRec, startedAgo: Duration, endsIn: Duration, deviceId: String? = null) {
        val v = backend.store.vehicleJson(vehicle)
        backend.store.tickets[id] = TicketRec(id, "RP-$id", if (deviceId == null) user.id else null, deviceId, "Z-OLAYA", v,
            now.minus(startedAgo), now.plus(endsIn), 1, 10.0, null, now).apply { paymentStatus = "PAID"; status = "CONFIRMED" }
    }

    private fun idle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    private fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens the "my bookings" tab of the main screen. */
    private fun openMyBookings(): NavigationActivity {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.my_booking).performClick()
        idle { activity.supportFragmentManager.findFragmentByTag("MyBookingsFragment") != null }
        return activity
    }

    private fun NavigationActivity.list(): Fragment =
        supportFragmentManager.findFragmentByTag("MyBookingsFragment")!!.childFragmentManager.findFragmentById(R.id.viewPager)!!

    private fun NavigationActivity.bookings() = findViewById<RecyclerView>(R.id.rv_bookings)
    private fun NavigationActivity.shown() = bookings().adapter?.itemCount ?: 0

    private fun NavigationActivity.showPastTab() {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle { !list().requireArguments().getBoolean("fragment_type") && list().view != null }
    }

    private fun NavigationActivity.sheet(tag: String): View =
        list().childFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Opens the vehicle filter sheet once the user's vehicles have arrived ([rows] = "all" + vehicles). */
    private fun NavigationActivity.vehicleSheet(rows: Int): View {
        repeat(50) {
            findViewById<View>(R.id.vehicleFilter).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = list().childFragmentManager.findFragmentByTag("FilterByVehiclesFragment") as DialogFragment
            if (sheet.requireView().findViewById<RecyclerView>(R.id.rv_vehicles).adapter?.itemCount == rows) return sheet.requireView()
            sheet.dismissNow()
            Thread.sleep(50)
        }
        throw AssertionError("the vehicles did not arrive")
    }

    @Test
    fun activeAndPastBookingsListAndOpenDetails() {
        signIn()
        val car = vehicle("V-1", "Family car", "ABC 1")
        booking("T-A", car, Duration.ofMinutes(10), Duration.ofHours(1))
        booking("T-P", car, Duration.ofDays(2), Duration.ofHours(-47))
        val activity = openMyBookings()
        idle { activity.shown() == 1 }

        activity.bookings().row(0).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("T-A", details.getStringExtra("ticket"))

        activity.showPastTab()
        idle { activity.shown() == 1 }
        activity.bookings().row(0).performClick()
        assertEquals("T-P", shadowOf(app).nextStartedActivity.getStringExtra("ticket"))
    }

    @Test
    fun guestSeesTheBookingsOfThisDevice() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val exp = now.epochSecond + 3600
        prefs.setString(PrefsConstants.SYSTEM_TOKEN, backend.jwt(mapOf("typ" to "access", "sub" to "client:app", "role" to "GUEST", "exp" to exp)), false)
        val car = VehicleRec("V-G", "guest", "", "XYZ 1", "SEDAN", "PRIVATE", false)
        booking("T-G", car, Duration.ofMinutes(5), Duration.ofHours(1), deviceId = "device-1")
        booking("T-O", car, Duration.ofMinutes(5), Duration.ofHours(1), deviceId = "another-device")
        val activity = openMyBookings()
        idle { activity.shown() == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dateFilter).visibility)
    }

    @Test
    fun emptyListShowsTheEmptyLayout() {
        signIn()
        val activity = openMyBookings()
        activity.showPastTab()
        idle { activity.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.no_past_booking), activity.findViewById<TextView>(R.id.tv_title_empty).text)
        assertEquals(View.GONE, activity.bookings().visibility)
    }

    /** Chooses row [row] of the date filter sheet and confirms it. */
    private fun NavigationActivity.filterByDate(row: Int) {
        findViewById<View>(R.id.dateFilter).performClick()
        idle { (list().childFragmentManager.findFragmentByTag("FilterByDateFragment")?.view?.findViewById<RecyclerView>(R.id.rv_dates)?.adapter?.itemCount ?: 0) > 0 }
        val sheet = sheet("FilterByDateFragment")
        sheet.findViewById<RecyclerView>(R.id.rv_dates).row(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun dateFilterSendsThePeriodAndTheListAndLabelFollow() {
        signIn()
        val car = vehicle("V-1", "Family car", "ABC 1")
        booking("T-TODAY", car, Duration.ZERO, Duration.ofHours(1))
        booking("T-OLD", car, Duration.ofDays(20), Duration.ofHours(2))
        val activity = openMyBookings()
        idle { activity.shown() == 2 }

        activity.filterByDate(1)
        idle { activity.shown() == 1 }
        val titles = app.resources.getStringArray(R.array.filter_by_Dates_titles)
        assertEquals(titles[1], activity.findViewById<TextView>(R.id.dateFilter).text.toString())
    }

    @Test
    fun allPeriodShowsEveryBooking() {
        signIn()
        val car = vehicle("V-1", "Family car", "ABC 1")
        booking("T-TODAY", car, Duration.ZERO, Duration.ofHours(1))
        booking("T-OLD", car, Duration.ofDays(200), Duration.ofHours(2))
        val activity = openMyBookings()
        activity.filterByDate(1)
        idle { activity.shown() == 1 }

        activity.filterByDate(0)
        idle { activity.shown() == 2 }
        assertEquals(app.resources.getStringArray(R.array.filter_by_Dates_titles)[0], activity.findViewById<TextView>(R.id.dateFilter).text.toString())
    }

    @Test
    fun vehicleFilterListsMyVehiclesAndSendsTheChosenOnes() {
        signIn()
        val family = vehicle("V-1", "Family car", "ABC 1")
        val work = vehicle("V-2", "Work car", "DEF 2")
        booking("T-1", family, Duration.ofMinutes(10), Duration.ofHours(1))
        booking("T-2", work, Duration.ofMinutes(10), Duration.ofHours(1))
        val activity = openMyBookings()
        idle { activity.shown() == 2 }

        val sheet = activity.vehicleSheet(3)
        sheet.findViewById<RecyclerView>(R.id.rv_vehicles).row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.btn_confirm).performClick()

        idle { activity.shown() == 1 }
        assertEquals("Family car", activity.findViewById<TextView>(R.id.vehicleFilter).text.toString())
    }

    @Test
    fun vehicleFilterWithNoneChosenCannotBeConfirmed() {
        signIn()
        vehicle("V-1", "Family car", "ABC 1")
        vehicle("V-2", "Work car", "DEF 2")
        val sheet = openMyBookings().vehicleSheet(3)
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_vehicles)
        rows.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows.row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(sheet.findViewById<View>(R.id.btn_confirm).isEnabled)
    }
}
