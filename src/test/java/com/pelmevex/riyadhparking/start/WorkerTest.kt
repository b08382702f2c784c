/*
 * Verifies that the config work the app queues at start, once run, leaves the backend's three
 * integer configs in the app's preferences. The companion starts the backend before any app is
 * created and wipes WorkManager's static instances, so the app Robolectric creates for the test
 * builds its own WorkManager and queues its work there. The test then starts every ENQUEUED
 * request by hand and polls the main looper until the saved values match the backend's seed. The
 * asserts come last and pass the key as their message, so a timeout reports which value differed.
 */
package com.pelmevex.riyadhparking.start

import android.app.Application
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** MyApp's start queues AppConfigWorker (through AppConfigWorkerFactory); it saves the backend's configs. */
@RunWith(AppTestRunner::class)
class WorkerTest {

    @Test
    fun configWorkerSavesTheBackendsValues() {
        // Expected values are read from the backend's seed object, so the test holds no numbers of
        // its own.
        val configs = backend.seed.getAsJsonObject("configs")
        // Must follow the app's start, which has already happened by now; with nothing ENQUEUED,
        // nothing runs and the loop below waits out its full deadline.
        runQueuedWork(RuntimeEnvironment.getApplication())
        val prefs = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(RuntimeEnvironment.getApplication()))
        val keys = listOf("zone_radius", "max_time_selection", "otp_expire_time")
        // Polls for up to 60 s (60 000 ms), because the work finishes asynchronously; each round
        // idles the main looper, checks, then sleeps 50 ms.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Robolectric keeps main-looper tasks queued until told to run them, so this runs any
            // posted tasks before the values are read.
            shadowOf(Looper.getMainLooper()).idle()
            // A key missing from the seed makes configs.get return null, so it fails with an
            // exception here instead of an assert.
            if (keys.all { prefs.getInt(it) == configs.get(it).asInt }) break
            Thread.sleep(50)
        }
        // Reached on a match or after the deadline; the key is the message, so a failure names the
        // value that differed.
        for (key in keys) {
            assertEquals(key, configs.get(key).asInt, prefs.getInt(key))
        }
    }

    /**
     * The system's part, which Robolectric leaves out: once the device is online, JobScheduler starts
     * the queued work through WorkManager's launcher, as SystemJobService does.
     */
    private fun runQueuedWork(app: Application) {
        val workManager = WorkManagerImpl.getInstance(app)
        // Built over the app's own processor and task executor, so started work runs in the same
        // WorkManager whose state the query reads.
        val launcher = WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
        // get() blocks until the query completes; only ENQUEUED requests are started, so work that
        // is running or finished is not started again.
        for (work in workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            // The token pairs the request's id with its generation from WorkInfo, so it names the
            // current version of that request.
            launcher.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)))
        }
    }

    companion object {
        /**
         * Set in startBackend and stopped in stopBackend, so it exists only between the
         * class-level hooks.
         */
        private lateinit var backend: ParkingBackend

        /** Before MyApp is created (Robolectric makes it for each test), so its start reaches the backend. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = ParkingBackend.start().useAsAppBackend()
            // A new process has no WorkManager yet: drop the one an earlier test's app left in this JVM.
            WorkManagerImpl.setDelegate(null)
            // setDelegate(null) leaves the private static sDefaultInstance in place, so reflection
            // clears it too; otherwise getInstance in the new app could return a WorkManager bound
            // to an earlier Application.
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
