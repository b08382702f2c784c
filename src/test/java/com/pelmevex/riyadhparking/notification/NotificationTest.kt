/*
 * Tests push handling from delivery to landing screen. NotificationService receives a
 * RemoteMessage as if from Firebase, and the posted notification's content intent is opened in
 * NotificationReceiveActivity. The activity that activity then starts shows where the user lands.
 * tap runs this chain for any data map, and the tests vary ticket_id, ticket_type and the is_login
 * preference to reach booking details, an online ticket page or home. A separate test feeds a new
 * token to the service and polls the shared backend's store until the token arrives with Airship's
 * channel id.
 */
package com.pelmevex.riyadhparking.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.google.firebase.messaging.RemoteMessage
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.presentation.notification.handling.receive.view.NotificationReceiveActivity
import com.pelmevex.riyadhparking.presentation.notification.handling.service.NotificationService
import com.pelmevex.riyadhparking.start.StartApp
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.urbanairship.UAirship
import stub.backend.ParkingBackend

/** A push message shown and tapped: NotificationService posts it, NotificationReceiveActivity routes it. */
@RunWith(AppTestRunner::class)
class NotificationTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Delivers [data] to the app's messaging service as the system does, then taps the notification it posts. */
    private fun tap(data: Map<String, String>): Intent {
        // Each call builds a new service instance; create runs onCreate before the message
        // arrives.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() demands exactly one posted notification.
        val posted = shadowOf(manager).allNotifications.single()
        // The intent wrapped in the PendingIntent that tapping the notification would fire.
        val open = shadowOf(posted.contentIntent).savedIntent
        // setup takes the receive activity through create, start and resume, with the
        // notification's intent as its own.
        Robolectric.buildActivity(NotificationReceiveActivity::class.java, open).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent the receiver started, which shows where the tap led.
        return shadowOf(app).nextStartedActivity
    }

    @Before
    fun startProviders() = StartApp.startProviders()

    @Test
    fun newTokenReachesTheBackendWithAirshipsChannel() {
        // the system token the app holds once it has called auth/token with its client id
        val now = backend.now().epochSecond
        // Signed by backend.jwt, with role GUEST and an expiry one day (86,400 seconds) after iat.
        val systemToken = backend.jwt(mapOf("typ" to "access", "sub" to "client:id12345", "role" to "GUEST", "iat" to now, "exp" to now + 86_400))
        PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app)).setString("system_token", systemToken, false)
        // the device's id, which every device has and Robolectric leaves unset
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f9a1c2b7d4e5f60")
        // The token reaches the backend later and not during this call, which is why the loop
        // below polls the store.
        Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("fcm-token-1")
        var sent: Map<String, Any?>? = null
        // Polls for up to 60 seconds, checking every 50 ms.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Matches on the token's value, since the test does not know the store's key.
            sent = backend.store.deviceTokens.values.firstOrNull { it["deviceToken"] == "fcm-token-1" }
            if (sent != null) break
            Thread.sleep(50)
        }
        // If the token never arrived before the deadline, sent!! throws; otherwise the stored
        // record must carry Airship's channel id.
        assertEquals(UAirship.shared().channel.id, sent!!["channelId"])
        assertEquals("fcm-token-1", UAirship.shared().pushManager.pushToken)
    }

    @Test
    fun messageWithTicketIdOpensItsDetails() {
        // A NORMAL ticket opens booking details; the test does not fix which extra holds the id,
        // so it accepts any extra equal to "T-17".
        val next = tap(mapOf("ticket_id" to "T-17", "ticket_type" to "NORMAL"))
        assertEquals(BookingDetailsActivity::class.java.name, next.component?.className)
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "T-17" })
    }

    @Test
    fun guestTicketOfLoggedInUserOpensOnlineTicketPage() {
        // as LoginUseCase saves it after a login
        PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app)).setBoolean("is_login", true, false)
        // A GUEST ticket while logged in leads to a VIEW intent whose URI ends in this ticket's
        // id.
        val next = tap(mapOf("ticket_id" to "T-18", "ticket_type" to "GUEST"))
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertTrue(next.dataString!!.endsWith("ticketId=T-18"))
    }

    @Test
    fun messageWithoutDataOpensHome() {
        // With no data, the receiver falls back to NavigationActivity.
        val next = tap(emptyMap())
        assertEquals(NavigationActivity::class.java.name, next.component?.className)
    }

    companion object {
        private lateinit var backend: ParkingBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
