/*
 * Turns each emitted string into a custom toast on the login fragment's activity, with an error
 * icon, top gravity and a duration of 5000.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import android.view.Gravity
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.showCustomToast
import kotlinx.coroutines.flow.FlowCollector

internal class CustomErrorCollector(
    private val loginFragment: LoginFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireActivity throws if the fragment is detached when a value arrives.
        loginFragment.requireActivity().showCustomToast(
            message = value,
            iconResId = R.drawable.ic_error_close,
            duration = 5000L,
            gravity = Gravity.TOP
        )
    }
}
