/*
 * Checks what the main screen's profile tab shows a guest, with a fresh ParkingBackend started
 * before each test and stopped after it. openProfileTab builds NavigationActivity and switches the
 * bottom navigation to the profile item. It then polls until the fragment tagged ProfileFragment
 * has a view and returns that view. The test waits for the login button to show before it reads
 * the other buttons.
 */
package com.pelmevex.riyadhparking.profile

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stub.backend.ParkingBackend

/** The main screen's profile tab of a guest against the backend stand-in (a logged-in user's: ProfileLoggedInTest). */
@RunWith(AppTestRunner::class)
class ProfileTabTest {
    private lateinit var backend: ParkingBackend

    /**
     * Each test gets its own started backend, which useAsAppBackend points the app's requests at
     * and which tearDown stops again.
     */
    @Before
    fun setUp() { backend = ParkingBackend.start().useAsAppBackend() }

    @After
    fun tearDown() = backend.stop()

    private fun openProfileTab(): View {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        // The fragment is added asynchronously after the selection, so the tag lookup is polled
        // until its view exists; the !! on the next line relies on this wait.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ProfileFragment")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.requireView()
    }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aGuestIsOfferedLogInAndSignUpOnly() {
        val profile = openProfileTab()
        // The buttons' visibility is set after the tab loads, so only the first check waits; the
        // other three are read once it holds.
        waitUntil { profile.shown(R.id.btn_login) }
        assertTrue(profile.shown(R.id.btn_sing_up))
        assertFalse(profile.shown(R.id.btn_logout))
        assertFalse(profile.shown(R.id.btn_edit_profile))
    }
}
