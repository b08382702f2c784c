/*
 * Expands the home fragment's zone-details bottom sheet whenever the collected flow emits; the
 * Unit value is only a trigger.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class ExpandZoneDetailsCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.zoneDetailsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
