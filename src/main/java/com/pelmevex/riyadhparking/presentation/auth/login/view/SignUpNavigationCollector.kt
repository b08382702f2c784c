/*
 * On each emission, swaps a SignupFragment into fragment_container and records the transaction on
 * the back stack.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.auth.signUp.view.SignupFragment

import kotlinx.coroutines.flow.FlowCollector

internal class SignUpNavigationCollector(private val fragment: LoginFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The view model's navigateToHomeOnFinish is passed through along with true, and
        // addToBackStack lets back pop back to login.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SignupFragment.newInstance(fragment.viewModel.navigateToHomeOnFinish, true))
            .addToBackStack("SignupFragment")
            .commit()
    }
}
