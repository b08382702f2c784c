/*
 * Enables the fragment's Next button on every Unit emission. No code in this collector disables it
 * again.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable

import kotlinx.coroutines.flow.FlowCollector

internal class EnableNextButtonCollector(private val fragment: LoginFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) { fragment.binding.btnNext.enable() }
}
