/*
 * Dismisses the fragment's progress dialog on each emission, never reading the Boolean value.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import kotlinx.coroutines.flow.FlowCollector

internal class HideProgressCollector(private val fragment: ProfileFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.dismiss()
    }
}
