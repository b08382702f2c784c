package com.pelmevex.riyadhparking.presentation.common.extensions

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs an event named by the pair's first value, with the second as its description. */
fun FirebaseAnalytics.setEvent(pair: Pair<String, String>) {
    logEvent(pair.first.replace(Regex("[^A-Za-z0-9_]"), "_"), bundleOf("description" to pair.second))
}
