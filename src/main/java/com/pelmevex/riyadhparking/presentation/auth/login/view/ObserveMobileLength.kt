package com.pelmevex.riyadhparking.presentation.auth.login.view

private suspend fun LoginFragment.observeMobileLength() {
    // Suspends for as long as mobileLength keeps emitting.
    viewModel.mobileLength.collect(
        MobileLengthFilterCollector(this)
    )
}
