/*
 * Starts the fragment's duration-left timer for each emitted Triple, passing its three strings as
 * first, second, third.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class StartActiveTimerCollector(private val fragment: HomeFragment) :
    FlowCollector<Triple<String, String, String>> {
    override suspend fun emit(value: Triple<String, String, String>) {
        fragment.startDurationLeftTimer(value.first, value.second, value.third)
    }

}
