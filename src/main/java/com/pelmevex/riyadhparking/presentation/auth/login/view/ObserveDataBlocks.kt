/*
 * Connects LoginFragment to its view model by starting each stream collector as a child coroutine
 * of the given scope, so cancelling that scope stops them all. Most streams go to functions or
 * small observer objects that receive the fragment, and two are collected inline.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per view-model stream, each in its own coroutine.
fun LoginFragment.observeDataBlocks(scope: CoroutineScope) {
    // Each collector needs its own launch because collect suspends until its flow ends. In a
    // shared coroutine, a flow that never ends would keep every later collector from starting.
    scope.launch { observeError() }
    scope.launch { observeErrorStringId() }
    scope.launch { observeShowProgress() }
    scope.launch { observeHideProgress() }
    scope.launch { observeMobileLength() }
    scope.launch { observeNafathDesignReset() }
    scope.launch { observeNafathOnlyLogin() }
    scope.launch {
        viewModel.navigateToNafathVerification.collect(
            NafathNavigationCollector(this@observeDataBlocks)
        )
    }
    scope.launch {
        // Every emitted value builds a fresh CountriesFragment from that value and shows it in the
        // child fragment manager.
        viewModel.navigateToCountries.collect {
            CountriesFragment.newInstance(it)
                .show(childFragmentManager, "CountriesFragment")
        }
    }
    scope.launch { observeNavigateToOtp() }
    scope.launch { observeNonSaudiMask() }
    scope.launch { observeSaudiMask() }
    scope.launch { observeShowCustomError() }
    scope.launch { BackPressedObserver(this@observeDataBlocks).observe() }
    scope.launch { CountrySelectedObserver(this@observeDataBlocks).observe() }
    scope.launch { EnableNextButtonObserver(this@observeDataBlocks).observe() }
    scope.launch { NavigateToHomeObserver(this@observeDataBlocks).observe() }
    scope.launch { ResetCountryObserver(this@observeDataBlocks).observe() }
    scope.launch { SignUpNavigationObserver(this@observeDataBlocks).observe() }
    scope.launch { observeDisableNextButton() }
    scope.launch { observeEnableNafath() }
    scope.launch { observeNafathIdError() }
    scope.launch { observeResetMobileDesign() }
    scope.launch { observeMobileNotRegisteredError() }
}
