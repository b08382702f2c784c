/*
 * Shows the login fragment's progress dialog on every emission. The Boolean value is ignored, so
 * false shows it too.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressShowCollector(
    private val loginFragment: LoginFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        loginFragment.dialogProgress.show()
    }
}
