/*
 * Lets the profile edit screen collect its error flow straight into toasts raised on
 * EditProfileActivity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each emitted string as a toast, one toast per emission, in the order received.
 */
internal class ErrorCollector(private val activity: EditProfileActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) { activity.toast(value) }
}
