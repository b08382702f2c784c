/*
 * Checks the unread counter on home and the notifications inbox built on Airship's Message Center.
 * The ParkingBackend is shared by the whole class and started before the app is built. Each test
 * logs in, initialises Airship by hand and then drives the screen through the MainScreen helpers.
 * Views that fill in later are polled with waitUntil. The first test feeds a push through
 * Airship's Firebase integration and follows the resulting message from the home counter into the
 * list and its read state. The second test taps the bell with touch events dispatched from the
 * window.
 */
package com.pelmevex.riyadhparking.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.current
import com.pelmevex.riyadhparking.home.MainScreen.row
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.home.view.HomeFragment
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.presentation.notification.screen.view.NotificationsFragment
import com.pelmevex.riyadhparking.testing.AppTestRunner
import com.urbanairship.AirshipInitializer
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** The unread count on home and the notifications inbox over Airship's Message Center. */
@RunWith(AppTestRunner::class)
class NotificationsInboxTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun inboxListsTheMessagesAndMarksThemReadAfterHomeCountedThem() {
        MainScreen.logIn(backend)
        AirshipInitializer().create(app) // as androidx.startup does at process start; Robolectric starts no providers
        // The data carries a Message Center message id under "_uamid"; later the test expects
        // exactly one inbox message, with this title shown in its row.
        val push = mapOf("_uamid" to "m-1", "com.urbanairship.title" to "Your ticket ends soon", "body" to "10 minutes left")
        // processMessageSync handles the push on the calling thread, so the message is in place
        // before the screen opens.
        AirshipFirebaseIntegration.processMessageSync(app, RemoteMessage.Builder("app@fcm").setData(push).build())
        val activity = MainScreen.open()
        val home = activity.current() as HomeFragment
        // "1" for the single unread message; the counter is polled because it updates only after
        // the inbox has been read.
        waitUntil { home.binding.tvNotificationsCounter.text.toString() == "1" }

        home.binding.layoutNotifications.performClick()
        // The safe-call chain allows the fragment, binding or adapter to be missing while polling;
        // the wait ends once exactly one row is bound.
        waitUntil { (activity.current() as? NotificationsFragment)?.binding?.rvNotifications?.adapter?.itemCount == 1 }
        val list = (activity.current() as NotificationsFragment).binding.rvNotifications
        // The first row shows the push's title.
        assertEquals("Your ticket ends soon", list.row(0).findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.unreadDot)!!.visibility)

        // The inbox shows them unread for five seconds, then marks them all read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Once the messages are marked read the dot turns INVISIBLE rather than GONE, so it keeps
        // its space in the row.
        waitUntil { list.row(0).findViewById<View>(R.id.unreadDot)!!.visibility == View.INVISIBLE }
        // The read state is also checked in the Message Center itself; single() fails unless the
        // inbox holds exactly one message.
        assertEquals(true, MessageCenter.shared().inbox.messages.single().isRead)
    }

    @Test
    fun aFingerOnTheBellOpensTheInbox() {
        MainScreen.logIn(backend)
        AirshipInitializer().create(app)
        val activity = MainScreen.open()
        // tapAt goes through the window's touch dispatch instead of performClick, so the bell must
        // actually receive touches at its on-screen position.
        activity.tapAt((activity.current() as HomeFragment).binding.bellIcon)
        waitUntil { activity.current() is NotificationsFragment }
    }

    /** A tap at the middle of [view], dispatched from the window as a finger's would be. */
    private fun NavigationActivity.tapAt(view: View) {
        // getLocationInWindow fills x, then y, of the view's top-left corner in window
        // coordinates.
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        // For example, a 48 by 48 view at (300, 20) gives a tap at (324.0, 44.0).
        val (x, y) = xy[0] + view.width / 2f to xy[1] + view.height / 2f
        // Down and up share one timestamp, so the gesture reads as a tap and not as a long press.
        val t = SystemClock.uptimeMillis()
        // The final 0 is the meta state: no modifier keys are held.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        // Idling lets click handling posted to the main looper run before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * One server serves the whole class: it starts before the first test and stops after the
         * last.
         */
        private lateinit var backend: ParkingBackend

        /** Before MyApp starts, so the app's base-URL setting points at the stand-in when Retrofit is built. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
