package com.pelmevex.riyadhparking.booking

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.model.CapacityStatus
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.domain.zones.model.SiteColor
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.view.InvoiceActivity
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** The booking screen against the backend stand-in (the pay, extend and invoice drafts wait in build/pending-tests/booking). */
@RunWith(AppTestRunner::class)
class BookingFlowTest {
    private lateinit var backend: ParkingBackend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = ParkingBackend.start().useAsAppBackend()
    }

    @After
    fun tearDown() {
        PaymentSdkActivity.nextResult = null
        backend.stop()
    }

    /** Z-DIRIYAH in stubs/backend/zones.json, as the home screen hands it on (site colour and status look set). */
    private fun zone(id: String = "Z-DIRIYAH") = Zone(
        id = id, name = "", address = "", numberOfSlots = 0, availableSlots = 0,
        supportNumber = "", isFavourite = false, siteColor = SiteColor("", CapacityStatus.AVAILABLE, "#2E7D32"),
        availabilityStatusColor = R.color.available_slots_green, availabilityStatusBg = R.drawable.bg_status_success
    )

    private fun open(zone: Zone = zone()): FragmentActivity =
        Robolectric.buildActivity(BookingActivity::class.java, BookingActivity.getStartIntent(app, zone, null))
            .setup().get()

    /** Runs the main looper until [done] holds; the app's calls to the stand-in answer on other threads. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun aLoggedInUserPicksASavedVehicleWhereAGuestTypesAPlate() {
        val guest = open()
        waitUntil { guest.findViewById<View>(R.id.guest_group).visibility == View.VISIBLE }
        assertEquals(View.GONE, guest.findViewById<View>(R.id.user_group).visibility)

        prefs().setBoolean(PrefsConstants.IS_LOGIN, true)
        val user = open()
        waitUntil { user.findViewById<View>(R.id.user_group).visibility == View.VISIBLE }
        assertEquals(View.GONE, user.findViewById<View>(R.id.guest_group).visibility)
    }

    private fun prefs() = SharedPreferencesModule.providePreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))

}
