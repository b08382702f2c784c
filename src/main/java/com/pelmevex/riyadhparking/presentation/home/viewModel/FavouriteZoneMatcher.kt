/*
 * Predicate that matches any zone with the same id as the target, ignoring all other fields.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import com.pelmevex.riyadhparking.domain.zones.model.Zone

class FavouriteZoneMatcher(private val target: Zone) : (Zone) -> Boolean {
    override fun invoke(zone: Zone): Boolean {
        return zone.id == target.id
    }
}
