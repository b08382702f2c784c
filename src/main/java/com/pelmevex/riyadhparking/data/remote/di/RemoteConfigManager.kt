/*
 * Wraps one Firebase Remote Config instance behind three typed getters. fetchAndActivate installs
 * the settings and defaults and starts a fetch; the getters read whatever values are active when
 * called and never wait for a fetch.
 */
package com.pelmevex.riyadhparking.data.remote.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Version gates and the home popup come from Firebase Remote Config. Until a fetch succeeds the
 * defaults below apply: no forced or optional update, no popup.
 */
object RemoteConfigManager {
    private const val MINIMUM_VERSION = "minimum_version"
    private const val LATEST_VERSION = "latest_version"
    private const val HOME_POPUP_INFO = "home_popup_info"

    /**
     * by lazy is synchronized, so concurrent first uses share a single getInstance result.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    fun fetchAndActivate() {
        // A fetch within an hour of the last successful one is answered from the cached values
        // rather than the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(
                MINIMUM_VERSION to 0L,
                LATEST_VERSION to 0L,
                HOME_POPUP_INFO to ""
            )
        )
        // None of the three tasks is awaited, so a getter called right after this may still see
        // the defaults or the previously activated values.
        remoteConfig.fetchAndActivate()
    }

    /**
     * With the 0L default, any version code of 1 or more is at or above the minimum.
     */
    fun getMinimumVersion(): Long = remoteConfig.getLong(MINIMUM_VERSION)

    fun getLatestVersion(): Long = remoteConfig.getLong(LATEST_VERSION)

    /** JSON of a PopupInfoDto; empty when there is no popup. */
    fun getHomePopupInfo(): String = remoteConfig.getString(HOME_POPUP_INFO)
}
