/*
 * Sends every error string from the view model to ErrorToastCollector, suspending while it
 * collects.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeError() {
    viewModel.error.collect(ErrorToastCollector(this))
}
