/*
 * Sends every error string id from the view model to ErrorStringIdCollector, suspending while it
 * collects.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeErrorStringId() {
    viewModel.errorStringId.collect(ErrorStringIdCollector(this))
}
