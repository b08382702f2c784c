/*
 * Robolectric tests of the onboarding pager and of the permissions screen that follows it. Each
 * test builds its activity directly, clicks a button and runs the queued main-looper work with
 * idle. It then checks which activity the app started next, taken from the shadow application's
 * queue. The permission tests also read the last runtime permission request and feed grant or deny
 * results back into the activity.
 */
package com.pelmevex.riyadhparking.onboard

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.onboard.view.OnboardActivity
import com.pelmevex.riyadhparking.presentation.permissions.view.PermissionsActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OnboardPermissionsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Runs everything the clicks posted to the main looper, so assertions see the screen after it
     * has handled them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun onboardingPagesThenPermissions() {
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        idle()
        val titles = app.resources.getStringArray(R.array.onboard_titles)
        val title = activity.findViewById<TextView>(R.id.tv_title)
        assertEquals(titles[0], title.text.toString())
        // size - 1 clicks move from the first title to the last; with four titles, three clicks
        // reach titles[3]. No activity has been started by this point.
        repeat(titles.size - 1) { activity.findViewById<View>(R.id.btn_next).performClick(); idle() }
        assertEquals(titles.last(), title.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        // A further Next on the last page leaves onboarding for PermissionsActivity and finishes
        // the onboarding screen.
        activity.findViewById<View>(R.id.btn_next).performClick()
        idle()
        assertEquals(PermissionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notNowSkipsToLogin() {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_not_now).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        // The -1 default makes a missing "auth_open_type" extra fail the comparison with the
        // NORMAL_LOGIN value.
        assertEquals(AuthOpenType.NORMAL_LOGIN.value, next.getIntExtra("auth_open_type", -1))
    }

    @Test
    fun agreeAsksForMissingPermissionsThenGoesOn() {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_agree).performClick()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The system permission dialog is recorded as a started activity with this action, so it
        // is popped from the queue here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)

        // Once every permission that was asked for is granted, a second Agree goes straight on to
        // AuthActivity without asking again.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.findViewById<View>(R.id.btn_agree).performClick()
        idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun decliningThePromptOpensTheLoginOnce() {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_agree).performClick()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        // Clears the permission-dialog intent so that only activities started after the denial are
        // counted.
        shadowOf(app).clearNextStartedActivities()
        // The result callback is called directly with every permission denied, as if the user
        // declined the prompt.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A second pop returning null shows that AuthActivity was started only once.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
