/*
 * Exercises three settings screens with no backend. LanguageActivity's Arabic choice must change
 * AppCompat's application locales and still hold in a new activity instance. Each of
 * ContactUsActivity's three buttons must start the expected intent, and BiometricActivity's back
 * button must finish it. The application locale is process-wide state, so it is reset after every
 * test to keep later tests in the default language.
 */
package com.pelmevex.riyadhparking.profile

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.biometric.view.BiometricActivity
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.contactUs.view.ContactUsActivity
import com.pelmevex.riyadhparking.presentation.language.view.LanguageActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.core.os.LocaleListCompat

/** Settings screens the profile opens that need no server: language, contact us, biometric. */
@RunWith(AppTestRunner::class)
class SettingsScreensTest {

    /**
     * An empty LocaleListCompat makes AppCompat follow the system locale again.
     */
    @After
    fun resetLocale() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun choosingArabicAppliesTheArabicLocale() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.arabicLang).performClick()
        // Idling the main looper lets the click's posted work, including the locale change, run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // A second instance shows the choice is read back from the applied locale rather than held
        // in the first activity's state, both by getCurrentLocale and by the checked Arabic
        // option.
        val restarted = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("ar", restarted.getCurrentLocale())
        assertTrue(restarted.binding.arabicLang.isChecked)
    }

    @Test
    fun contactUsOpensDialerMailAndX() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The shadow records each started intent, and nextStartedActivity hands them out one by
        // one, so each click is checked before the next one.
        val app = shadowOf(activity)

        activity.findViewById<android.view.View>(R.id.btn_call).performClick()
        assertEquals(Intent.ACTION_DIAL, app.nextStartedActivity.action)
        activity.findViewById<android.view.View>(R.id.btn_email).performClick()
        // The email button starts a chooser, so the mail intent is checked inside its EXTRA_INTENT
        // by its mailto scheme.
        val chooser = app.nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals("mailto", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.data?.scheme)
        activity.findViewById<android.view.View>(R.id.btn_twitter).performClick()
        assertEquals(Intent.ACTION_VIEW, app.nextStartedActivity.action)
    }

    @Test
    fun biometricScreenClosesOnBack() {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        // isFinishing is true as soon as finish() has been called, so no looper idle is needed
        // after the click.
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
