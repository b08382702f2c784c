/*
 * Calls gone() on the verify layout through the fragment's view binding each time the observed
 * flow emits.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

internal class HideVerifyLayoutCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.run {
            layoutVerify.gone()
        }
    }
}
