/*
 * Calls visible() on the user-data and logged-in-options groups through the fragment's view
 * binding whenever the observed flow emits.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class ShowLoggedInViewsCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.run {
            groupUserData.visible()
            groupLoggedInOptions.visible()
        }
    }
}
