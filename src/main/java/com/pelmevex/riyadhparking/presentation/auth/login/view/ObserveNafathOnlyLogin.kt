package com.pelmevex.riyadhparking.presentation.auth.login.view

private suspend fun LoginFragment.observeNafathOnlyLogin() {
    // Suspends until the flow completes, so it must run in its own coroutine.
    viewModel.nafathOnlyLogin.collect(
        NafathOnlyVisibilityCollector(this)
    )
}
