/*
 * Clears the login mobile field and caps its input length at each value the view model emits.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import android.text.InputFilter
import kotlinx.coroutines.flow.FlowCollector

class MobileLengthFilterCollector(private val fragment: LoginFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.binding.layoutMobileContainer.etMobile.text?.clear()
        // Assigning a new array drops any earlier filters on the field.
        fragment.binding.layoutMobileContainer.etMobile.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(value))
    }
}
