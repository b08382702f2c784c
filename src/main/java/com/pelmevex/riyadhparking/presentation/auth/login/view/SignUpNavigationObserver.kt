/*
 * Suspends while it collects navigateToSignUp emissions into a SignUpNavigationCollector.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal class SignUpNavigationObserver(private val fragment: LoginFragment) {
    suspend fun observe() { fragment.viewModel.navigateToSignUp.collect(SignUpNavigationCollector(fragment)) }
}
