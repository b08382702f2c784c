/*
 * On each emission, clears the mobile field and applies a mask of five three-digit groups for
 * non-Saudi numbers.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import kotlinx.coroutines.flow.FlowCollector

class NonSaudiMaskCollector(private val fragment: LoginFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.binding.layoutMobileContainer.etMobile.text?.clear()
        fragment.binding.layoutMobileContainer.etMobile.setMask("### ### ### ### ###")
    }
}
