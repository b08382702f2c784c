/*
 * Shows each emitted error string as a plain toast on the login fragment, one toast per emission.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorToastCollector(
    private val loginFragment: LoginFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        loginFragment.toast(value)
    }
}
