/*
 * Walks RequestPermitNafathActivity from loading to submitting against the ParkingBackend test
 * server. The address and vehicle lists fill in from the server, one row of each is picked, and
 * the save button sends the request. A latch in the server's beforeAnswer hook holds back the
 * vehicles reply until the addresses list shows its two rows, which fixes the order of the
 * replies. The stored licence must come back APPROVED with the chosen vehicle and address A-1001.
 */
package com.pelmevex.riyadhparking.permits

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestPermitNafathActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stub.backend.ParkingBackend
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Requesting a residential permit: a managed address, a vehicle, submit, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class RequestPermitTest {
    private lateinit var p: Permits

    @Before
    fun setUp() {
        // Runs before each test, so every test starts with an emptied store and a freshly
        // signed-in verified user.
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

    /** The addresses answer first and the vehicles after (the stand-in holds the vehicles back until then). */
    @Test
    fun aManagedAddressAndAVehicleMakeAnApprovedPermit() {
        val vehicle = p.vehicle()
        val addressesListed = CountDownLatch(1)
        // The hook runs on the server before it answers. Only a GET whose path ends in /vehicles
        // waits, and for at most 60 seconds, after which it answers anyway.
        backend.beforeAnswer = { if (it.requestMethod == "GET" && it.requestURI.path.endsWith("/vehicles")) addressesListed.await(60, TimeUnit.SECONDS) }
        val activity = Robolectric.buildActivity(RequestPermitNafathActivity::class.java,
            RequestPermitNafathActivity.getStartIntent(p.app, null)).setup().get()
        val addresses = activity.findViewById<RecyclerView>(R.id.rv_addresses)
        val vehicles = activity.findViewById<RecyclerView>(R.id.rv_vehicles)
        with(p) {
            waitUntil { addresses.count() == 2 }
            // Released only after the two address rows are counted; the hook is then cleared so no
            // later request waits.
            addressesListed.countDown()
            backend.beforeAnswer = {}
            waitUntil { vehicles.count() == 1 }
            assertTrue(addresses.isShown && vehicles.isShown && activity.findViewById<View>(R.id.btn_save).isShown)
            // Save stays disabled until both an address and a vehicle are chosen.
            assertFalse(activity.findViewById<View>(R.id.btn_save).isEnabled)
            // Row 0 is the address the assertion below expects, A-1001.
            addresses.click(0)
            vehicles.click(0)
        }
        waitUntil { activity.findViewById<View>(R.id.btn_save).isEnabled }
        activity.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { backend.store.licenses.isNotEmpty() }
        val permit = backend.store.licenses.values.single()
        assertEquals("APPROVED" to listOf(vehicle.id), permit.status to permit.vehicleIds)
        assertEquals("A-1001", permit.addressId)
    }
}
