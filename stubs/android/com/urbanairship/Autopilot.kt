// Stand-in for Urban Airship's com.urbanairship.Autopilot (the SDK is not served by any registry here).
package com.urbanairship

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

/**
 * Takes Airship off from the class the manifest names under meta-data `com.urbanairship.autopilot`:
 * the autopilot gives the config, then hears when Airship is ready.
 */
abstract class Autopilot {

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    open fun onAirshipReady(airship: UAirship) {}

    companion object {
        const val AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot"

        @JvmStatic
        fun automaticTakeOff(context: Context) {
            val app = context.applicationContext as Application
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            val className = info.metaData?.getString(AUTOPILOT_MANIFEST_KEY) ?: return
            val autopilot = Class.forName(className).getDeclaredConstructor().newInstance() as Autopilot
            // A null config gives empty options here; Airship would load airshipconfig.properties
            // instead.
            val options = autopilot.createAirshipConfigOptions(app) ?: AirshipConfigOptions.newBuilder().build()
            UAirship.takeOff(app, options) { autopilot.onAirshipReady(it) }
        }
    }
}
