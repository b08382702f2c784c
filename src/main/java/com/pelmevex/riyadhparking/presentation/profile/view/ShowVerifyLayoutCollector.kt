/*
 * Calls visible() on the verify layout each time the flow emits, the counterpart of
 * HideVerifyLayoutCollector on that view.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class ShowVerifyLayoutCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.run {
            layoutVerify.visible()
        }
    }
}
