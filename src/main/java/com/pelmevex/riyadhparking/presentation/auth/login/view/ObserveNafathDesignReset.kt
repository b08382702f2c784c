/*
 * Sends every resetNafathDesign emission to NafathDesignResetCollector, suspending while it
 * collects.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeNafathDesignReset() {
    viewModel.resetNafathDesign.collect(NafathDesignResetCollector(this))
}
