/*
 * Checks where SplashActivity routes at start, through StartApp's helpers. With nothing saved it
 * should open OnboardActivity, and with the onboard and permissions flags saved it should open
 * AuthActivity. With remote-config defaults setting minimum_version and latest_version to 40, a
 * dialog is expected instead of an activity.
 */
package com.pelmevex.riyadhparking.start

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmevex.riyadhparking.presentation.splash.view.SplashActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The app's start: MyApp from the manifest, then SplashActivity's route. */
@RunWith(AppTestRunner::class)
class StartTest {

    private val splash get() = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    @Test
    fun firstStartShowsOnboarding() {
        assertEquals("OnboardActivity", StartApp.firstScreen(splash).first)
    }

    @Test
    fun savedOnboardingAndPermissionsFlagsShowLogin() {
        StartApp.saveFlags("onboard,permissions")
        assertEquals("AuthActivity", StartApp.firstScreen(splash).first)
    }

    @Test
    fun versionBelowMinimumShowsForceUpdateDialog() {
        // The defaults are set before the splash starts, and only the dialog prefix of the result
        // is checked, not the dialog's contents.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("minimum_version" to 40L, "latest_version" to 40L))
        assertTrue(StartApp.firstScreen(splash).first.startsWith("dialog"))
    }
}
