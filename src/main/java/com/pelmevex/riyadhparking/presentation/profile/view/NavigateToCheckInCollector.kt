/*
 * Opens the auth activity in normal-login mode, then finishes the hosting activity so the user
 * cannot return to it.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToCheckInCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.startActivity(
            AuthActivity.getStartIntent(
                fragment.requireContext(),
                AuthOpenType.NORMAL_LOGIN.value
            ))
        // Finishing only after startActivity keeps the new screen launching while the profile
        // screen's host leaves the back stack.
        fragment.requireActivity().finish()
    }
}
