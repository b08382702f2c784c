package com.pelmevex.riyadhparking.presentation.common.utils

import android.util.Base64

object JwtUtils {
    /** The decoded JSON payload (second part) of a JWT; a malformed token throws. */
    fun getJwtBody(token: String?): String {
        val payload = token!!.split(".")[1]
        val bytes = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return String(bytes, Charsets.UTF_8)
    }
}
