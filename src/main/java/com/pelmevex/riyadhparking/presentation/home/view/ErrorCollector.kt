/*
 * Shows each error message emitted by a flow as a toast on the home fragment, one toast per value.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val fragment: HomeFragment): FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.toast(value)
    }
}
