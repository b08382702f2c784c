/*
 * Shows the fragment's progress dialog on each emission, never reading the Boolean value.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import kotlinx.coroutines.flow.FlowCollector

internal class ShowProgressCollector(private val fragment: ProfileFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.show()
    }
}
