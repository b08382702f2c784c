/*
 * Gets PackageInfo through the flags API that matches the running SDK level. It uses the
 * PackageInfoFlags form from TIRAMISU on and the deprecated Int form before that.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * The Int flags are widened to Long, which is what PackageInfoFlags.of takes.
         */
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
