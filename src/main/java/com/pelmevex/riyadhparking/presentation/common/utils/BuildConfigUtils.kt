/*
 * Provides flavor checks against a fixed set of non-production names and builds a new two-entry
 * map of client id and secret headers on each call.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import java.util.HashMap

object BuildConfigUtils {
    fun isNonProductionFlavor(): Boolean {
        return "production" in nonProductionFlavors
    }

    fun isProductionFlavor(): Boolean {
        return "production" !in nonProductionFlavors
    }

    fun createNonLoginTokenMap(): HashMap<String, Any> =
        hashMapOf("X-Client-Id" to "id12345", "X-Client-Secret" to "secret12345")

    private val nonProductionFlavors = setOf("qa", "dev")
}
