package com.pelmevex.riyadhparking.presentation.common.services

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase
import javax.inject.Inject

/**
 * Builds [AppConfigWorker] with the injected use case; any other worker class is left to
 * WorkManager's default factory.
 */
class AppConfigWorkerFactory @Inject constructor(
    private val getAppConfigsUseCase: GetAppConfigsUseCase
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == AppConfigWorker::class.java.name) {
            AppConfigWorker(appContext, workerParameters, getAppConfigsUseCase)
        } else {
            null
        }
}
