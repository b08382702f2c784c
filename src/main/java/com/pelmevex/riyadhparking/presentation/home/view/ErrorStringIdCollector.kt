/*
 * Passes each emitted Int to the fragment's Int overload of toast, so errors sent as numeric ids
 * rather than text still reach the user.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorStringIdCollector(private val fragment: HomeFragment): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.toast(value)
    }
}
