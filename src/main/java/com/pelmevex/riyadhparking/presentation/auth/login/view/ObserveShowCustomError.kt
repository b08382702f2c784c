/*
 * Sends every showCustomError message to CustomErrorCollector, suspending while it collects.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeShowCustomError() {
    viewModel.showCustomError.collect(CustomErrorCollector(this))
}
