/*
 * Launches the app as a device would and reports the first screen it reaches. Optional flags are
 * saved first. SplashActivity then starts with the content providers created and its window marked
 * visible. The main looper is advanced in 100 ms steps until the splash either starts an activity
 * or shows a dialog. The reached screen's root view is drawn to a PNG. StartTest reuses saveFlags
 * and firstScreen, and the companion starts one backend for the class before any of them run.
 */
package com.pelmevex.riyadhparking.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.startup.InitializationProvider
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.onboard.usecase.SaveOnboardFlagUseCase
import com.pelmevex.riyadhparking.domain.permissions.usecase.SavePermissionsFlagUseCase
import com.pelmevex.riyadhparking.presentation.splash.view.SplashActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.backend.ParkingBackend

/**
 * The app's start as its host does it (README: "Start the app"), not a test: MyApp from the
 * manifest, SplashActivity launched, the main looper run until the first screen it routes to is
 * shown; prints that screen and saves a screenshot to target/start-screen.png.
 * `-Dstart.flags=onboard,permissions` starts with those flags saved, as after an earlier run.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // start.flags is a comma-separated list matched by substring, so order does not matter and
        // an unset property saves nothing.
        saveFlags(System.getProperty("start.flags").orEmpty())
        val (screen, view) = firstScreen(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        val png = File("target/start-screen.png")
        // drawToBitmap needs real rendering, which GraphicsMode NATIVE supplies; PNG is lossless,
        // so the quality of 100 has no effect.
        png.outputStream().use { view.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("first screen: $screen (screenshot ${png.absolutePath}; backend ${backend.baseUrl})")
    }

    companion object {
        private lateinit var backend: ParkingBackend

        /** The backend stand-in on a free loopback port, the app's base-URL setting pointed at it before MyApp starts. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        /** Saves the named start flags through the app's own use cases and preferences. */
        fun saveFlags(names: String) = runBlocking {
            val prefs = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(RuntimeEnvironment.getApplication()))
            // Flows do nothing until collected, so first() is what runs each save and waits for
            // its first value; the login use case is called directly, with no flow collected.
            if ("onboard" in names) SaveOnboardFlagUseCase(prefs)().first()
            if ("permissions" in names) SavePermissionsFlagUseCase(prefs)().first()
            if ("login" in names) SaveCheckInFlagUseCase(prefs)()
        }

        /**
         * Runs the splash until it starts another activity or shows a dialog; returns what is shown
         * and its root view.
         */
        fun firstScreen(launch: Intent): Pair<String, View> {
            val app = RuntimeEnvironment.getApplication()
            startProviders()
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            showWindow(splash)
            val looper = shadowOf(Looper.getMainLooper())
            // A 60 s wall-clock limit bounds the loop; each pass advances looper time by 100 ms
            // and sleeps 20 ms of real time so work on other threads, such as backend calls, can
            // finish.
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                looper.idleFor(Duration.ofMillis(100))
                // Activities started by the splash are only recorded, so the next one is built
                // here from its intent in order to render it.
                val next = shadowOf(app).nextStartedActivity
                if (next != null) {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    val activity = Robolectric.buildActivity(type, next).setup().get()
                    // Another 500 ms of looper time lets the new screen's posted work run before
                    // its view is returned.
                    looper.idleFor(Duration.ofMillis(500))
                    return type.simpleName to activity.window.decorView
                }
                // Checked after the activity, so a splash that starts an activity is reported as
                // that activity even if a dialog also showed.
                val dialog: Dialog? = ShadowDialog.getLatestDialog()
                if (dialog != null && dialog.isShowing) return "dialog on ${splash.javaClass.simpleName}" to dialog.window!!.decorView
                Thread.sleep(20)
            }
            // Reached when 60 s pass with neither a started activity nor a showing dialog.
            error("SplashActivity showed no screen")
        }

        /**
         * Creates the manifest's content providers, as the system does when the app's process starts
         * (Robolectric does not): androidx.startup's provider takes Airship off from its autopilot.
         */
        fun startProviders() {
            // The authority must match the manifest's androidx.startup provider, which is the
            // application id followed by .androidx-startup.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelmevex.riyadhparking.androidx-startup")
        }

        /**
         * Tells the activity's window it is visible to the user, as the system's window manager does
         * (Robolectric's never does, so views that wait for it, like the splash animation, never start).
         */
        fun showWindow(activity: Activity) {
            val root = activity.window.decorView.parent
            // The decor view's parent is the window's view root, and dispatchAppVisibility is
            // found and invoked on it by reflection with true.
            root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        }
    }
}
