/*
 * Dismisses the fragment's progress dialog on every emission; the Boolean value itself is never
 * read.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class HideProgressCollector(private val fragment: HomeFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.dismiss()
    }
}
