/*
 * Flow collector that hides the fragment's keyboard on each emitted Boolean.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.presentation.common.extensions.hideKeyboard

import kotlinx.coroutines.flow.FlowCollector

class HideKeyboardCollector(private val fragment: DeleteAccountOTPFragment) : FlowCollector<Boolean> {
    /**
     * The value is ignored, so false also hides the keyboard.
     */
    override suspend fun emit(value: Boolean) { fragment.hideKeyboard() }
}
