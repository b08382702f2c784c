/*
 * Reports internet reachability once through isNetworkAvailable and continuously through
 * networkEvents, which turns the system's default-network callbacks into a flow. Both read the
 * capabilities of the active network, so a connected network without the internet capability
 * counts as unavailable. The callback is registered when collection starts and unregistered when
 * it ends, and equal events in a row are dropped.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Watches whether the device has a network with internet access. */
class NetworkConnectionUtility(context: Context) {

    /**
     * Uses the application context, so the manager is tied to no activity.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        // No active network, or no capabilities for it, reads as unavailable.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The current state first, then each change, while collected. */
    fun networkEvents(): Flow<NetworkEvent> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkEvent.NetworkAvailable)
            }

            override fun onLost(network: Network) {
                // Losing one network does not mean losing all; the current state is checked again,
                // so a switch to another network still reports Available.
                trySend(if (isNetworkAvailable()) NetworkEvent.NetworkAvailable else NetworkEvent.NetworkUnavailable)
            }
        }
        // Sent before registering, so the first collected value is the present state even if no
        // callback ever fires.
        trySend(if (isNetworkAvailable()) NetworkEvent.NetworkAvailable else NetworkEvent.NetworkUnavailable)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
