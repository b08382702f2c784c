/*
 * Shows each emitted string resource id as a toast on the login fragment, one toast per emission.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStringIdCollector(
    private val loginFragment: LoginFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        loginFragment.toast(value)
    }
}
