/*
 * Turns each emitted Unit into a back press on the host activity's back dispatcher.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import kotlinx.coroutines.flow.FlowCollector

internal class BackPressedCollector(private val fragment: LoginFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
}
