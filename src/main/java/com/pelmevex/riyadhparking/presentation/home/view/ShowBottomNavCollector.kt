/*
 * Shows the host activity's bottom navigation on each emission of the collected flow.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class ShowBottomNavCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The cast throws if the fragment is detached or hosted by any activity other than
        // NavigationActivity.
        fragment.apply {
            (activity as NavigationActivity).showBottomNav()
        }
    }
}
