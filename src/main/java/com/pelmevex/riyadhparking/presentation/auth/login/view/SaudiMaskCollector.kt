/*
 * On each emission, clears the mobile field and applies a nine-digit mask grouped two, three and
 * four.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import kotlinx.coroutines.flow.FlowCollector

class SaudiMaskCollector(private val fragment: LoginFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.binding.layoutMobileContainer.etMobile.text?.clear()
        fragment.binding.layoutMobileContainer.etMobile.setMask("## ### ####")
    }
}
