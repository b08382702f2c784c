/*
 * Applies the non-Saudi mask on each nonSaudiMask emission and suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeNonSaudiMask() {
    viewModel.nonSaudiMask.collect(
        NonSaudiMaskCollector(this)
    )
}
