/*
 * Drives the home tab of NavigationActivity under Robolectric against a ParkingBackend shared by
 * the whole class. Each test first puts the device in a state: a guest, or a logged-in user plus
 * any seeded favourites or tickets. home() then opens the main screen, hands the fragment a map
 * built from proxies, and runs its map-ready step. The backend answers on other threads, so every
 * check after a tap or text change goes through waitUntil, which pumps the main looper until the
 * condition holds. tearDown empties the store's tickets and favourites and the remote-config
 * defaults, so no test sees what another left behind.
 */
package com.pelmevex.riyadhparking.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.current
import com.pelmevex.riyadhparking.home.MainScreen.tapRow
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.home.view.HomeFragment
import com.pelmevex.riyadhparking.start.StartApp
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.lang.reflect.Proxy
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.ParkingBackend
import stub.backend.TicketRec

/**
 * The home tab: nearest zones, search, a zone's details with its call and directions, favourites, the
 * active booking card, the pop-ups. The map needs Play services, absent here: each test hands the fragment a map
 * that draws nothing and then makes the call its map-ready callback makes, so markers, polygons and camera moves go
 * untested.
 */
@RunWith(AppTestRunner::class)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication()
    @After
    fun tearDown() {
        backend.store.tickets.clear()
        backend.store.favourites.clear()
        // The remote config instance is a process-wide singleton, so the pop-up defaults set by
        // one test would stay until replaced.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** A map delegate that answers every call with nothing (or another such delegate), standing in for Play services' map. */
    private fun nothing(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        when {
            // Primitive return types cannot take a null, which would fail on unboxing, so the
            // proxy answers false, 0 and 0f instead.
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == Integer.TYPE -> 0
            m.returnType == java.lang.Float.TYPE -> 0f
            // A call that returns another interface gets a fresh proxy of that interface, so
            // chained calls on the result also reach a proxy instead of a null.
            m.returnType.isInterface -> nothing(m.returnType)
            else -> null
        }
    }

    private inline fun <reified T> nothing(): T = nothing(T::class.java) as T

    /** The home tab with its zones loaded (the search list set up) around the default point (no location permission). */
    private fun home(): HomeFragment {
        StartApp.startProviders()
        val home = MainScreen.open().current() as HomeFragment
        // Both static factories also get do-nothing delegates, so the calls the fragment makes
        // through them get answers instead of failing for want of Play services.
        BitmapDescriptorFactory.zza(nothing<zzi>())
        CameraUpdateFactory.zza(nothing<ICameraUpdateFactoryDelegate>())
        // Set before the map-ready step, which works on mMap.
        home.mMap = GoogleMap(nothing<IGoogleMapDelegate>())
        home.viewModel.handleOnMapReady(home.requireContext())
        // home() returns only once the search adapter is set; the tests that read the lists rely
        // on it being there.
        waitUntil { home.binding.layoutHomeSearchResult.rvSearchZones.adapter != null }
        return home
    }

    private fun HomeFragment.search(key: String) {
        // Focus comes first, so the field behaves as it does when a user taps into it before
        // typing.
        binding.etSearch.requestFocus()
        binding.etSearch.setText(key)
        // The condition always holds: this runs one 50 ms step of the looper and its clock, so the
        // work triggered by the text change runs before the caller checks the lists.
        waitUntil { true }
    }

    /** The dialog shown last, once it holds the view [id]. */
    private fun dialogWith(id: Int): Dialog {
        // The dialog must be both showing and holding the id; otherwise an earlier dialog, or one
        // not yet filled in, could be returned.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun guestSeesTheNearestZonesWithoutAnActiveBooking() {
        MainScreen.continueAsGuest(backend)
        val home = home()
        waitUntil { home.binding.rvNearestZones.visibility == View.VISIBLE }
        // Three nearest zones are expected around the default point.
        assertEquals(3, home.binding.rvNearestZones.adapter!!.itemCount)
        assertEquals(View.GONE, home.binding.layoutActiveBooking.layoutRoot.visibility)
    }

    @Test
    fun searchingByNameOpensTheZoneAndKeepsItInTheLastSearches() {
        MainScreen.continueAsGuest(backend)
        val home = home()
        home.search("malaz")
        val results = home.binding.layoutHomeSearchResult
        assertEquals(View.VISIBLE, results.layoutSearchResult.visibility)
        assertEquals(1, results.rvSearchZones.adapter!!.itemCount)
        results.rvSearchZones.tapRow(0, 0)
        // The row tap loads the zone's details asynchronously; the name appears once they arrive.
        waitUntil { home.binding.layoutZoneDetails.tvZoneNumber.text.toString() == "Al Malaz" }
        assertEquals(View.GONE, home.binding.layoutZoneDetails.btnFavourite.visibility) // a guest has no favourites
        assertEquals(app.getString(R.string.distance_km, "6.77"), home.binding.layoutZoneDetails.tvZoneDistance.text.toString())
        // Clearing the field switches the list to the last searches, which now hold the zone
        // opened above, hence one row.
        home.search("")
        assertEquals(View.VISIBLE, results.groupLastSearchTitle.visibility)
        assertEquals(1, results.rvSearchZones.adapter!!.itemCount)
    }

    @Test
    fun searchWithNoMatchShowsNoResult() {
        MainScreen.continueAsGuest(backend)
        val home = home()
        home.search("zzz")
        assertEquals(View.VISIBLE, home.binding.layoutHomeNoSearchResult.layoutSearchNoResult.visibility)
        assertEquals(View.GONE, home.binding.layoutHomeSearchResult.layoutSearchResult.visibility)
    }

    @Test
    fun favouriteZoneOpensItsDetailsWithSlotsPriceAndWorkingHours() {
        val userId = MainScreen.logIn(backend)
        // Seeded before home() so the favourites list loads with it; the linked set keeps
        // insertion order.
        backend.store.favourites[userId] = linkedSetOf("Z-MALAZ")
        val home = home()
        home.binding.rvFavouriteZones.tapRow(0, 0)
        val sheet = home.binding.layoutZoneDetails
        waitUntil { sheet.tvZoneNumber.text.toString() == "Al Malaz" }
        // Shown as available slots over total slots, followed by the label.
        assertEquals("30 / 30 ${app.getString(R.string.total_slots_available)}", sheet.tvAvailableSlots.text.toString())
        assertEquals("3", sheet.tvPrice.text.toString())
        // The working hours stay hidden until their title is tapped.
        sheet.tvWorkingHoursTitle.performClick()
        waitUntil { sheet.tvWorkingHours.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.time_per_hour, "16"), sheet.tvWorkingHours.text.toString())
    }

    @Test
    fun zoneDetailsCallTheSupportAndGiveDirections() {
        val userId = MainScreen.logIn(backend)
        backend.store.favourites[userId] = linkedSetOf("Z-MALAZ")
        val home = home()
        home.binding.rvFavouriteZones.tapRow(0, 0)
        val sheet = home.binding.layoutZoneDetails
        waitUntil { sheet.tvZoneNumber.text.toString() == "Al Malaz" }
        sheet.btnCallSupport.performClick()
        // The dial intent starts only after the click's work has run, so the looper is pumped
        // until an intent is queued.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so the peek at the directions
        // step below waits for the next one.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+966112345002", dial.action to dial.dataString)
        sheet.btnGetDirections.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val maps = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // Only the end of the link is checked: the destination is the zone's latitude and
        // longitude.
        assertTrue(maps.dataString!!.endsWith("destination=24.66,46.735"))
    }

    @Test
    fun homePopupFromRemoteConfigIsShown() {
        MainScreen.continueAsGuest(backend)
        // Set before home() so the fragment finds the pop-up config when it starts; "visibility"
        // true is what lets the pop-up show.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_popup_info" to
            """{"visibility":true,"duration":60000,"enTitle":"Weekend offer","enMsg":"Pay one hour, park two","arTitle":"-","arMsg":"-"}"""))
        home()
        val popup = dialogWith(R.id.tv_message)
        assertEquals("Weekend offer", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Pay one hour, park two", popup.findViewById<TextView>(R.id.tv_message).text.toString())
    }

    @Test
    fun userNotVerifiedByNafathIsOfferedToVerify() {
        MainScreen.logIn(backend)
        home()
        // The user that logIn creates gets the verify prompt; tapping its button starts the next
        // activity.
        dialogWith(R.id.btn_verify).findViewById<View>(R.id.btn_verify).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        // The extra's key is not pinned down: any extra holding the NAFATH_ONLY value passes.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == AuthOpenType.NAFATH_ONLY.value })
    }

    @Test
    fun loggedInUserAddsANearestZoneToFavourites() {
        val userId = MainScreen.logIn(backend)
        val home = home()
        // The first nearest row is Z-OLAYA, as the assertion below shows; the tap goes to that
        // row's heart icon.
        home.binding.rvNearestZones.tapRow(0, R.id.iv_fav)
        // The favourites list updates only once the backend has stored the change.
        waitUntil { home.binding.rvFavouriteZones.adapter!!.itemCount == 1 }
        assertEquals(setOf("Z-OLAYA"), backend.store.favourites[userId])
    }

    @Test
    fun aZoneAlreadyAFavouriteIsRemovedByTheSameTap() {
        val userId = MainScreen.logIn(backend)
        backend.store.favourites[userId] = linkedSetOf("Z-OLAYA")
        val home = home()
        assertEquals(1, home.binding.rvFavouriteZones.adapter!!.itemCount)
        // Tapping the same heart on a zone that is already a favourite removes it.
        home.binding.rvNearestZones.tapRow(0, R.id.iv_fav)
        waitUntil { home.binding.rvFavouriteZones.adapter!!.itemCount == 0 }
        assertTrue(backend.store.favourites[userId]!!.isEmpty())
    }

    @Test
    fun activeBookingIsShownOnTheCardAndOpens() {
        val userId = MainScreen.logIn(backend)
        val now = Instant.now()
        // Started 600 s (10 min) ago and ending in 3000 s (50 min), so now falls inside its
        // window; with CONFIRMED and PAID it is the booking the card shows.
        backend.store.tickets["T-1"] = TicketRec(
            "T-1", "RP1", userId, null, "Z-OLAYA", mapOf("isSaudi" to false, "plateNumber" to "ABC 123", "name" to "Family car"),
            now.minusSeconds(600), now.plusSeconds(3000), 1, 5.0, null, now
        ).apply { status = "CONFIRMED"; paymentStatus = "PAID" }
        val home = home()
        val card = home.binding.layoutActiveBooking
        waitUntil { card.layoutRoot.visibility == View.VISIBLE }
        assertEquals("Olaya Street", card.tvZoneName.text.toString())
        assertEquals("ABC 123", card.tvPlateNumber.text.toString())
        card.layoutRoot.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, next.component?.className)
        // The ticket id travels as one of the intent's extras, under whatever key.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "T-1" })
    }

    companion object {
        /**
         * Shared by all the tests, which is why tearDown clears what they leave in its store.
         */
        private lateinit var backend: ParkingBackend

        /** Before MyApp starts, so the app's base-URL setting points at the stand-in when Retrofit is built. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
