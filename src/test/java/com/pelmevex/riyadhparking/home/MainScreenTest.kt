/*
 * Drives the main screen through the MainScreen helpers (open, tap, current, logIn) against a
 * ParkingBackend that is started before each test and stopped after it. One test checks which tab
 * the screen starts on. The other two compare a tap on my permits by a guest with the same tap by
 * a logged-in user. The guest gets an info sheet that offers sign-up and launches AuthActivity,
 * while the logged-in user goes straight to MyPermitsFragment.
 */
package com.pelmevex.riyadhparking.home

import android.os.Looper
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.current
import com.pelmevex.riyadhparking.home.MainScreen.tap
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.home.view.HomeFragment
import com.pelmevex.riyadhparking.presentation.licenses.view.MyPermitsFragment
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** The main screen's bottom navigation, and my permits for a guest against a logged-in user. */
@RunWith(AppTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * lateinit because setUp gives each test its own backend; tearDown stops it, so no server
     * outlives its test.
     */
    private lateinit var backend: ParkingBackend

    @Before
    fun setUp() { backend = ParkingBackend.start().useAsAppBackend() }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun startsOnHome() {
        assertTrue(MainScreen.open().current() is HomeFragment)
    }

    @Test
    fun guestTappingMyPermitsIsOfferedSignUp() {
        val activity = MainScreen.open()
        activity.tap(R.id.my_permits)
        // The guest path shows the prompt under the "InfoSheetFragment" tag; the cast fails the
        // test if any other fragment holds that tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("InfoSheetFragment") as InfoSheetFragment
        // While the sheet is up, the tab under it stays on home.
        assertTrue(activity.current() is HomeFragment)
        assertEquals(app.getString(R.string.log_in_through_nafath_to_proceed), sheet.binding.tvDesc.text.toString())
        assertEquals(app.getString(R.string.sign_up), sheet.binding.btnPositive.text.toString())
        sheet.binding.btnPositive.performClick()
        // The click starts the next activity through work posted to the main looper, so the looper
        // is drained before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun loggedInUserTappingMyPermitsOpensThem() {
        // Logs in before opening, so the screen starts as a logged-in user's.
        MainScreen.logIn(backend)
        val activity = MainScreen.open()
        activity.tap(R.id.my_permits)
        assertTrue(activity.current() is MyPermitsFragment)
        // No sheet is shown, so the permits tab is reached directly rather than behind the sign-up
        // prompt.
        assertNull(activity.supportFragmentManager.findFragmentByTag("InfoSheetFragment"))
    }
}
