/*
 * Shows each emitted error string as a toast from the profile fragment.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorToastCollector(private val fragment: ProfileFragment) :
    FlowCollector<String> {
    /**
     * Every emission toasts, so a repeated message toasts again.
     */
    override suspend fun emit(value: String) {
        fragment.toast(value)
    }
}
