/*
 * Suspends while it collects selectCountry emissions into a CountrySelectedCollector.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal class CountrySelectedObserver(private val fragment: LoginFragment) {
    suspend fun observe() { fragment.viewModel.selectCountry.collect(CountrySelectedCollector(fragment)) }
}
