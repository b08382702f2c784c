/*
 * Resolves the device's position in two steps: the newest cached fix among the enabled providers
 * is returned at once, and only when none has one is a single fresh fix requested from the first
 * enabled provider. Each path below ends in onSuccess or onError, and a SecurityException from
 * missing permissions becomes onError.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * Gives the device's current position from the platform location service: the newest last known
 * fix of the enabled providers, else one fresh fix. The caller has checked the location
 * permissions; a refused or absent fix ends in onError.
 */
class LocationManager(private val context: Context) {

    private val manager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(onSuccess: (Location) -> Unit, onError: () -> Unit) {
        try {
            val providers = manager.getProviders(true)
            // Fixes are compared by their time in epoch millis, so a GPS fix at 1000 loses to a
            // network fix at 2000; providers with no cached fix drop out of the list.
            val lastKnown = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (lastKnown != null) {
                onSuccess(lastKnown)
                return
            }
            // Enabled providers exist but none has a cached fix, so the first one in the list is
            // asked for a new one.
            val provider = providers.firstOrNull()
            if (provider == null) {
                onError()
                return
            }
            // No cancellation signal is passed, so the request runs until the library calls back;
            // the callback runs on the main executor, and a null location there means no fix.
            LocationManagerCompat.getCurrentLocation(
                manager, provider, null, ContextCompat.getMainExecutor(context)
            ) { location -> if (location != null) onSuccess(location) else onError() }
        } catch (e: SecurityException) {
            onError()
        }
    }
}
