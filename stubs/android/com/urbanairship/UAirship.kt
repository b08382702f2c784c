// Stand-in for Urban Airship's com.urbanairship.UAirship (no Airship servers: the channel id is made on the device).
package com.urbanairship

import android.app.Application
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushManager
import java.util.UUID

class UAirship private constructor(val application: Application, val airshipConfigOptions: AirshipConfigOptions) {

    /** The channel id is made once and kept in the app's preferences, as a registered channel would be. */
    val channel: AirshipChannel = AirshipChannel(
        application.getSharedPreferences(PREFERENCES, 0).let { prefs ->
            prefs.getString(CHANNEL_ID_KEY, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(CHANNEL_ID_KEY, it).apply() }
        }
    )

    val pushManager = PushManager()

    companion object {
        private const val PREFERENCES = "com.urbanairship.preferences"
        private const val CHANNEL_ID_KEY = "com.urbanairship.channel.CHANNEL_ID"
        private var instance: UAirship? = null

        @JvmStatic
        val isFlying: Boolean get() = instance != null

        @JvmStatic
        fun shared(): UAirship = instance ?: throw IllegalStateException("Take off must be called before shared()")

        @JvmStatic
        fun takeOff(application: Application, options: AirshipConfigOptions, readyCallback: ((UAirship) -> Unit)? = null) {
            // A new application object is a new process (each Robolectric test makes one).
            if (instance?.application === application) return
            val airship = UAirship(application, options)
            instance = airship
            // Runs the ready callback at once on the calling thread; Airship's takeOff works
            // asynchronously and calls back later.
            readyCallback?.invoke(airship)
        }
    }
}
