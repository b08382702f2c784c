/*
 * Suspends while it collects enableNextButton emissions into an EnableNextButtonCollector.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal class EnableNextButtonObserver(private val fragment: LoginFragment) {
    suspend fun observe() { fragment.viewModel.enableNextButton.collect(EnableNextButtonCollector(fragment)) }
}
