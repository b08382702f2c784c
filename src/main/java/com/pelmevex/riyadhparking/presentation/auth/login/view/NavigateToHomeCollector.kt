/*
 * On each emission, starts the navigation activity with the fragment's visitor permit id as an
 * extra, then finishes the current activity.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity

import kotlinx.coroutines.flow.FlowCollector

// Flow collectors for LoginFragment
internal class NavigateToHomeCollector(private val fragment: LoginFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val intent = NavigationActivity.getStartIntent(fragment.requireContext())
        intent.putExtra("invitation_id", fragment.visitorPermitId)
        fragment.startActivity(intent)
        // Finishing after startActivity means back does not return to the login screen.
        fragment.requireActivity().finish()
    }
}
