/*
 * Gathers the steps the permits tests share. It logs a user into the ParkingBackend test server
 * over plain HTTP and writes the returned tokens into the app's shared preferences, so the app
 * starts signed in. It adds vehicles and permits straight into the server's store, opens the
 * permits hub and clicks RecyclerView rows. The usual order is reset, then signIn, then vehicle or
 * permit, then hub: vehicle and permit read user, and hub needs the tokens already saved. user is
 * the only state; calling vehicle or permit before signIn throws
 * UninitializedPropertyAccessException.
 */
package com.pelmevex.riyadhparking.permits

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.licenses.view.MyPermitsFragment
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.start.StartApp
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.LicenseRec
import stub.backend.ParkingBackend
import stub.backend.UserRec
import stub.backend.VehicleRec

/** Shared steps of the permits tests: a signed-in user of the backend stand-in, the hub, waits and list clicks. */
internal class Permits(val backend: ParkingBackend) {
    /**
     * A getter, so it returns the application Robolectric holds for the current test rather than
     * one captured at construction.
     */
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var user: UserRec

    /** Empties what earlier tests of the class left in the stand-in's store. */
    fun reset(): Permits = apply {
        // Users are not cleared, so a later signIn with the same phone replaces the user under the
        // same id rather than adding one.
        with(backend.store) { vehicles.clear(); licenses.clear(); visits.clear(); invitations.clear() }
    }

    /**
     * Sends one request with HttpURLConnection and parses the reply as a JSON object; path is
     * appended to baseUrl as it is. A token, if given, goes in a Bearer Authorization header. A
     * reply with status 400 or above makes inputStream throw, and a reply that is not an object
     * makes asJsonObject throw, so any failed step fails the test.
     */
    private fun call(method: String, path: String, body: String?, token: String?, vararg headers: Pair<String, String>): JsonObject {
        val c = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** A registered user logged in through the stand-in's OTP login, its tokens saved as LoginUseCase saves them. */
    fun signIn(verified: Boolean, phone: String = "512345678"): Permits = apply {
        // The user's id is U- followed by the phone, e.g. U-512345678 for the default number, and
        // verified picks the userType.
        user = UserRec("U-$phone", "966", phone, "Sara", "Ali", userType = if (verified) "VERIFIED" else "NON_VERIFIED", createdAt = Instant.now())
        backend.store.users[user.id] = user
        // Three calls run in order. auth/token returns a client token, then send-otp and login are
        // both sent with that token. The OTP for login is read back from the server by the full
        // number: country code 966 followed by the phone.
        val system = call("POST", "auth/token", null, null, "X-Client-Id" to "id12345", "X-Client-Secret" to "secret12345").get("data").asString
        // number is a JSON fragment without braces: send-otp wraps it in braces, and login adds
        // the otp field beside it.
        val number = """"countryCode":"966","phoneNumber":"$phone""""
        call("POST", "auth/send-otp", "{$number}", system)
        val tokens = call("POST", "auth/login", """{$number,"otp":"${backend.lastOtp("966$phone")}"}""", system).getAsJsonObject("data")
        // These are the preferences the app reads, so activities built later find the user logged
        // in.
        val prefs = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))
        prefs.setString(PrefsConstants.USER_TOKEN, tokens.get("token").asString, false)
        prefs.setString(PrefsConstants.REFRESH_TOKEN, tokens.get("refreshToken").asString, false)
        prefs.setBoolean(PrefsConstants.IS_LOGIN, true, false)
        prefs.setString("firebase_token", "push-token", false) // a device that has its push token: Firebase is never asked
    }

    /**
     * The id is V- plus the plate, so a second vehicle with the same plate replaces the first in
     * the store.
     */
    fun vehicle(saudi: Boolean = true, plate: String = "ABC1234"): VehicleRec =
        VehicleRec("V-$plate", user.id, "Family car", plate, "SEDAN", "PRIVATE", saudi).also { backend.store.vehicles[it.id] = it }

    /** A permit (or a request in [status]) on the seed's residential address A-1001 (zone Z-OLAYA), expiring at [expires]. */
    fun permit(expires: Instant = Instant.now().plusSeconds(86_400L * 300), vehicle: VehicleRec = vehicle(), status: String = "APPROVED"): LicenseRec =
        LicenseRec("L-${backend.store.licenses.size}", "P${9000 + backend.store.licenses.size}", user.id, "Z-OLAYA", "A-1001",
            listOf(vehicle.id), false, status, null, expires).also { backend.store.licenses[it.id] = it }

    /** The main screen with its "my permits" tab chosen. */
    fun hub(): Pair<NavigationActivity, MyPermitsFragment> {
        StartApp.startProviders()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Runs the main looper's pending work, so the navigation view is ready before the tab is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.my_permits).performClick()
        // The fragment swap happens asynchronously, so it is awaited before the cast below.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyPermitsFragment }
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MyPermitsFragment
    }

    /**
     * Looks first in the activity's own fragment manager, then one level down in each top
     * fragment's children. A sheet nested deeper is not found, and the result is null.
     */
    fun sheet(host: FragmentActivity, tag: String = "InfoSheetFragment"): Fragment? =
        host.supportFragmentManager.findFragmentByTag(tag)
            ?: host.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(tag) }

    /** Lays the list out and clicks the row at [position] (or the view [id] inside it). */
    fun RecyclerView.click(position: Int, id: Int = 0) {
        // Lays the list out at a fixed 1080 by 1920 pixels, because a RecyclerView creates view
        // holders only during layout. Without this, findViewHolderForAdapterPosition returns null
        // and the !! throws. A position outside the rows that fit also gives null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
        // Runs what the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives 0 while no adapter is set, so a wait on count() can be polled before the list is
     * bound.
     */
    fun RecyclerView.count() = adapter?.itemCount ?: 0
}
