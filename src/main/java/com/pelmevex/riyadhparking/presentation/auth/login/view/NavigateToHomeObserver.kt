/*
 * Suspends while it collects navigateToHome emissions into a NavigateToHomeCollector.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal class NavigateToHomeObserver(private val fragment: LoginFragment) {
    suspend fun observe() { fragment.viewModel.navigateToHome.collect(NavigateToHomeCollector(fragment)) }
}
