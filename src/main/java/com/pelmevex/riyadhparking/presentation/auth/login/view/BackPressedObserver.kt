/*
 * Suspends while it collects the view model's revokeBack flow into a BackPressedCollector.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal class BackPressedObserver(private val fragment: LoginFragment) {
    suspend fun observe() { fragment.viewModel.revokeBack.collect(BackPressedCollector(fragment)) }
}
