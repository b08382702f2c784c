/*
 * Collector that, for each Unit emitted, starts AuthActivity in normal-login mode and finishes the
 * hosting activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType

import kotlinx.coroutines.flow.FlowCollector

class NavigateToCheckInCollector(private val fragment: DeleteAccountOTPFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val context = fragment.requireContext()
        fragment.startActivity(AuthActivity.getStartIntent(context, AuthOpenType.NORMAL_LOGIN.value))
        // Finished after the start call, so Back cannot return to this screen.
        fragment.requireActivity().finish()
    }
}
