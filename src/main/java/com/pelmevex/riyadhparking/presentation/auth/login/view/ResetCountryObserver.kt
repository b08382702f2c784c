/*
 * Suspends while it collects resetCountry emissions into a ResetCountryCollector.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal class ResetCountryObserver(private val fragment: LoginFragment) {
    suspend fun observe() { fragment.viewModel.resetCountry.collect(ResetCountryCollector(fragment)) }
}
