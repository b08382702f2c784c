package com.pelmevex.riyadhparking.home

import android.os.Looper
import android.view.View
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.home.view.HomeFragment
import com.pelmevex.riyadhparking.presentation.licenses.view.MyPermitsFragment
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B1/B2: the main screen's bottom navigation, and my permits for a guest against a logged-in user. */
@RunWith(AppTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun mainScreen(): NavigationActivity {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun NavigationActivity.tap(itemId: Int) {
        findViewById<View>(itemId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsOnHome() {
        val activity = mainScreen()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment)
    }

    @Test
    fun guestTappingMyPermitsIsOfferedSignUp() {
        val activity = mainScreen()
        activity.tap(R.id.my_permits)
        val sheet = activity.supportFragmentManager.findFragmentByTag("InfoSheetFragment") as InfoSheetFragment
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment)
        sheet.binding.btnPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun loggedInUserTappingMyPermitsOpensThem() {
        PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app)).setBoolean("is_login", true)
        val activity = mainScreen()
        activity.tap(R.id.my_permits)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyPermitsFragment)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("InfoSheetFragment"))
    }
}
