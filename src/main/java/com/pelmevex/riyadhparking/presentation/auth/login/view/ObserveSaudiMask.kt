/*
 * Applies the Saudi mask on each saudiMask emission and suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeSaudiMask() {
    viewModel.saudiMask.collect(
        SaudiMaskCollector(this)
    )
}
