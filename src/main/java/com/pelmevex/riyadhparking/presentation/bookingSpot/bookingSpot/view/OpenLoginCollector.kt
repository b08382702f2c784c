/*
 * Starts AuthActivity with the NORMAL_LOGIN open-type value each time the Unit flow emits, so
 * repeated emissions launch repeated activities; requireContext throws IllegalStateException if
 * the fragment is not attached.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import kotlinx.coroutines.flow.FlowCollector

class OpenLoginCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.requireContext().let {
            fragment.startActivity(
                AuthActivity.getStartIntent(
                    it, AuthOpenType.NORMAL_LOGIN.value
                )
            )
        }
    }
}
