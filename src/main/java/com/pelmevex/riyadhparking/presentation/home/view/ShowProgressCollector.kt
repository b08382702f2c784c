/*
 * Shows the fragment's progress dialog on every emission, ignoring the Boolean;
 * HideProgressCollector dismisses the same dialog.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class ShowProgressCollector(private val fragment: HomeFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.show()
    }
}
