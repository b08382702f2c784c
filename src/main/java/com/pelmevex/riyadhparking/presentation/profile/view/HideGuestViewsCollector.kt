/*
 * Hides the fragment's guest options group whenever a Unit signal arrives, since the signal itself
 * carries no data.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideGuestViewsCollector(private val fragment: ProfileFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.groupGuestOptions.gone()
    }
}
