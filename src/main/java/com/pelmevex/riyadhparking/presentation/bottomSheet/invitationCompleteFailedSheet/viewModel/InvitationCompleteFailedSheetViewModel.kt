/*
 * Supplies an info sheet's title, description, negative button text and optional animation
 * resource, all read from SavedStateHandle at construction. Each value goes into its own replay-1
 * SharedFlow, filled once by a coroutine started from init, so UI that starts collecting later
 * still receives it.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvitationCompleteFailedSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    private var _fragmentResultKey: String = savedStateHandle.get<String>("fragment_result_key")!!

    /**
     * The !! makes this argument mandatory; without it construction fails with
     * NullPointerException.
     */
    private var _title: String = savedStateHandle.get<String>("title")!!
    /**
     * These flows replay their latest value, so a value emitted before the UI collects is kept.
     */
    private val _titleFlow = MutableSharedFlow<String>(replay = 1)
    val titleFlow = _titleFlow.asSharedFlow()

    private var _desc: String = savedStateHandle.get<String>("desc")!!
    private val _descFlow = MutableSharedFlow<String>(replay = 1)
    val descFlow = _descFlow.asSharedFlow()

    private var _negativeButtonText: String = savedStateHandle.get<String>("negative_button_text")!!
    private val _negativeButtonTextFlow = MutableSharedFlow<String>(replay = 1)
    val negativeButtonTextFlow = _negativeButtonTextFlow.asSharedFlow()

    /**
     * Unlike the texts, this argument is optional; null leaves animationFlow with no value at all.
     */
    private var _animation: Int? = savedStateHandle.get<Int>("animation_resource")
    private val _animationFlow = MutableSharedFlow<Int>(replay = 1)
    val animationFlow = _animationFlow.asSharedFlow()

    init {
       bindData()
    }

    /**
     * Emits once from init, in this order; each value is replayed to later subscribers.
     */
    private fun bindData() = viewModelScope.launch {
        // Each flow receives a single value with room in its replay buffer, so these emits
        // complete without waiting for a collector.
        _titleFlow.emit(_title)
        _descFlow.emit(_desc)
        _negativeButtonTextFlow.emit(_negativeButtonText)

        _animation?.let {
            _animationFlow.emit(it)
        }
    }
}
