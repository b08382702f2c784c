/*
 * Parses the string as a URL and returns its host; malformed input throws MalformedURLException.
 */
@file:JvmName("BuildConfigUtilsKt")

package com.pelmevex.riyadhparking.presentation.common.utils

import java.net.URL

fun String.extractDomain(): String {
    val url = URL(this)
    return url.host
}
