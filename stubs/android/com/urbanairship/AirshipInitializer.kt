// Stand-in for Urban Airship's com.urbanairship.AirshipInitializer (androidx.startup entry of the SDK's manifest).
package com.urbanairship

import android.content.Context
import androidx.startup.Initializer

/** Run by androidx.startup's InitializationProvider when the process starts. */
class AirshipInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        Autopilot.automaticTakeOff(context)
        return UAirship.isFlying
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
