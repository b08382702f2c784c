/*
 * Orders zones by the given comparator first and breaks ties by distance, in ascending order.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import com.pelmevex.riyadhparking.domain.zones.model.Zone

class ZoneDistanceComparator(private val thenByComparator: Comparator<Zone>) : Comparator<Zone> {
    override fun compare(first: Zone, second: Zone): Int {
        val result = thenByComparator.compare(first, second)
        // For example, a tie with distances 2 and 5 gives a negative result, so the nearer zone
        // comes first.
        return if (result == 0) first.distance.compareTo(second.distance) else result
    }
}
