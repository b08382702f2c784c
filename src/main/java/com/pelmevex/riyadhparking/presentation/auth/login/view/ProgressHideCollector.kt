/*
 * Dismisses the login fragment's progress dialog on every emission. The Boolean value is ignored,
 * so false dismisses it too.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressHideCollector(
    private val loginFragment: LoginFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        loginFragment.dialogProgress.dismiss()
    }
}
