/*
 * Gives every view model shared one-shot channels for error text, error string resource ids and
 * progress show/hide signals, each exposed both as a mutable flow and a read-only view.
 */
package com.pelmevex.riyadhparking.presentation.common.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseViewModel : ViewModel() {

    /**
     * Built with no replay or buffer, so emit suspends until every current collector takes the
     * value, and a value emitted while nothing collects is dropped.
     */
    val errorFlow = MutableSharedFlow<String>()
    val error = errorFlow.asSharedFlow()
    val errorStringIdFlow = MutableSharedFlow<Int>()
    val errorStringId = errorStringIdFlow.asSharedFlow()



    val showProgressFlow = MutableSharedFlow<Boolean>()
    val showProgress = showProgressFlow.asSharedFlow()

    val hideProgressFlow = MutableSharedFlow<Boolean>()
    val hideProgress = hideProgressFlow.asSharedFlow()
}
