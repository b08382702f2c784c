package com.pelmevex.riyadhparking.presentation.auth.login.view

private suspend fun LoginFragment.observeNonSaudiMask() {
    // Suspends while nonSaudiMask is active.
    viewModel.nonSaudiMask.collect(
        NonSaudiMaskCollector(this)
    )
}
