/*
 * Feeds each nafathOnlyLogin value to the visibility collector and suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeNafathOnlyLogin() {
    viewModel.nafathOnlyLogin.collect(
        NafathOnlyVisibilityCollector(this)
    )
}
