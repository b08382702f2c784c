package com.pelmevex.riyadhparking.presentation.common.services

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result as CommonResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * AppConfigWorker fetches the app configs through [GetAppConfigsUseCase].
 *
 * @param context The application context.
 * @param params The parameters for the worker.
 * @property getAppConfigsUseCase The use case for fetching app configs .
 */
class AppConfigWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val getAppConfigsUseCase: GetAppConfigsUseCase
) : CoroutineWorker(context, params) {

    /**
     * Collects the config flow until the first Success or Error and returns success or retry
     * according to that outcome.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // Invoke the use case to get app configs and handle the result
            val outcome = getAppConfigsUseCase.invoke().onEach { result ->
                when (result) {
                    is CommonResult.Loading -> {
                        // Handle loading state if needed
                    }

                    is CommonResult.Success -> {
                        // The configs are saved by the use case
                    }

                    is CommonResult.Error -> {
                        // Log the error if fetching data fails
                        Log.e(TAG, "Error fetching app configurations >> ${result.error.message}")
                    }
                }
            }.catch { handleError(it) }.first { it !is CommonResult.Loading }

            // Reached once the first Success or Error value arrives.
            if (outcome is CommonResult.Success) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
        } catch (e: Exception) {
            // Exceptions while building the flow, or a flow that ends without a Success or Error
            // value, land here. Exceptions inside the flow go to catch and handleError first.
            ListenableWorker.Result.failure()
        }
    }

    /**
     * Handles errors that occur during the data fetching process.
     * @param error The throwable error to handle.
     */
    private fun handleError(error: Throwable) {
        // Log the error to the console for debugging purposes
        Log.e(TAG, "Error fetching app configurations", error)
    }

    companion object {
        private const val TAG = "AppConfigWorker"
    }
}
