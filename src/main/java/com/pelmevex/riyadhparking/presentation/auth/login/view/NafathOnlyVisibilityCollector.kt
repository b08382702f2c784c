/*
 * Switches between the Nafath-only and mobile sign-in layouts. True hides the mobile group, the
 * guest button and the footer and shows the Nafath group; false does the reverse.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class NafathOnlyVisibilityCollector(private val fragment: LoginFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.mobileSignInGroup.visibility =
            if (value) View.GONE else View.VISIBLE
        fragment.binding.btnContinueAsGuest.visibility =
            if (value) View.GONE else View.VISIBLE
        fragment.binding.tvFooter.visibility =
            if (value) View.GONE else View.VISIBLE

        // Always the opposite of the three views above.
        fragment.binding.nafathGroup.visibility =
            if (value) View.VISIBLE else View.GONE
    }
}
