/*
 * Sets up the app process once at launch: it initializes Firebase, starts a remote config fetch,
 * enqueues a one-time config worker and registers a notification channel. As the WorkManager
 * configuration provider it hands WorkManager the injected AppConfigWorkerFactory, so the enqueued
 * AppConfigWorker is built by that factory.
 */
package com.pelmevex.riyadhparking

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.pelmevex.riyadhparking.data.remote.di.RemoteConfigManager
import com.pelmevex.riyadhparking.presentation.common.services.AppConfigWorker
import com.pelmevex.riyadhparking.presentation.common.services.AppConfigWorkerFactory
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp(), Configuration.Provider {

    // Injected first: getting the WorkManager below reads workManagerConfiguration, which needs it.
    @Inject
    lateinit var workerFactory: AppConfigWorkerFactory

    @Inject
    lateinit var workManager: WorkManager

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialized before the remote config fetch below, since that fetch goes
        // through Firebase.
        FirebaseApp.initializeApp(this)

        // fetch the remote config value
        RemoteConfigManager.fetchAndActivate()


        setupWorkManager()

        // Notifications must use the id "running_channel" to land in this channel; creating a
        // channel whose id already exists does not add a second one.
        val notificationChannel =
            NotificationChannel(
                "running_channel",
                "Running Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun setupWorkManager() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Each process start enqueues a new, non-unique request; it waits until a network
        // connection exists, and the zero delay adds no further wait.
        val workRequest = OneTimeWorkRequest.Builder(AppConfigWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .build()

        workManager.enqueue(workRequest)
    }

    /**
     * The configuration is rebuilt on each read; WorkManager reads it when it is first created, so
     * the factory must already be injected by then.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setWorkerFactory(workerFactory) // Use custom factory
                .build()
}
