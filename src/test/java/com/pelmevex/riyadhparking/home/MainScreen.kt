/*
 * Helpers the home tests share for driving the app under Robolectric: opening NavigationActivity,
 * reaching its current fragment, tapping views and list rows, and waiting for work the backend
 * finishes on other threads. continueAsGuest and logIn are called before the screen opens. They
 * write the device id, the tokens and the login flag into the same preferences the app reads.
 * Every helper that acts on a view ends by running the main looper, so callers see the effects the
 * click posted.
 */
package com.pelmevex.riyadhparking.home

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import java.time.Duration
import java.time.Instant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend
import stub.backend.UserRec

/** The main screen as the app opens it, and what the home tests share. */
object MainScreen {

    fun open(): NavigationActivity {
        // setup() takes the activity through create, start and resume until it is visible; idle()
        // then runs whatever those steps posted.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun NavigationActivity.tap(itemId: Int) {
        findViewById<View>(itemId)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun NavigationActivity.current() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Runs the main looper (and its clock, for the app's delays) until [done] holds; the stand-in answers on other threads.
     * Gives up after a minute of wall time, so a busy machine is waited for.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Advancing the looper's clock 50 ms per step lets the app's posted delays come due;
            // the sleep gives the backend's threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked only after a step, so even a condition that already holds
            // on entry costs one step.
            if (done()) return
            Thread.sleep(50)
        }
        // An AssertionError, so a timeout fails the test like any other assertion.
        throw AssertionError("condition not reached")
    }

    /** The row at [position], the list laid out first as a frame would. */
    fun RecyclerView.row(position: Int): View {
        // The list is exactly 1080 px wide and at most 1920 px tall. Rows below that height are
        // never laid out and have no view holder, so asking for such a position fails at the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the view [id] of the row at [position] (0: the row itself). */
    fun RecyclerView.tapRow(position: Int, id: Int) {
        val row = row(position)
        (if (id == 0) row else row.findViewById<View>(id)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A guest on this device as "continue as guest" leaves one: the system token the stand-in signs; the device has
     * its id (a guest's bookings are kept under it), which Robolectric's settings lack.
     */
    fun continueAsGuest(backend: ParkingBackend) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "guest-device-1")
        val now = Instant.now().epochSecond
        // A guest access token valid for an hour: exp is iat plus 3600 s.
        val token = backend.jwt(linkedMapOf("typ" to "access", "sub" to "client:android", "role" to "GUEST", "iat" to now, "exp" to now + 3600))
        prefs().setString("system_token", token, false)
    }

    /** The app's preferences, with the push token a device already has (so no test asks Firebase for one). */
    private fun prefs() = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(RuntimeEnvironment.getApplication()))
        .apply { setString("firebase_token", "device-push-token", false) }

    /**
     * A user of the stand-in, logged in on this device as the OTP log-in leaves it: the tokens the
     * stand-in signs and the login flag in the app's preferences. Returns the user's id.
     */
    fun logIn(backend: ParkingBackend): String {
        val now = Instant.now()
        // The same id on every call, so each test replaces the previous test's user in the shared
        // store.
        val user = UserRec("U-HOME", "966", "500000001", "Sara", "Ali", createdAt = now)
        backend.store.users[user.id] = user
        // The claims copy the user record's fields, and the token is valid for an hour, exp being
        // iat plus 3600 s.
        val token = backend.jwt(linkedMapOf(
            "typ" to "access", "sub" to user.id, "id" to user.id, "firstName" to user.firstName, "lastName" to user.lastName,
            "phoneNumber" to user.phoneNumber, "countryCode" to user.countryCode, "userType" to user.userType,
            "iat" to now.epochSecond, "exp" to now.epochSecond + 3600
        ))
        val prefs = prefs()
        prefs.setString("user_token", token, false)
        prefs.setBoolean("is_login", true, false)
        return user.id
    }
}
