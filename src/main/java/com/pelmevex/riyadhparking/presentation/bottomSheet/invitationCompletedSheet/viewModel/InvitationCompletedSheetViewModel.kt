/*
 * Supplies an info sheet's title, description, negative button text and optional animation from
 * SavedStateHandle through replay-1 SharedFlows that a coroutine started in init fills once. A
 * negative-button click sends the fragment result key paired with InfoSheetButtonType.NAVIGATE's
 * value on sendNavigationResult. Every text argument and the result key are read with !!, so
 * construction throws NullPointerException if any is absent.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvitationCompletedSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Returned unchanged as the first element of each navigation result.
     */
    private var _fragmentResultKey: String = savedStateHandle.get<String>("fragment_result_key")!!

    private var _title: String = savedStateHandle.get<String>("title")!!
    private val _titleFlow = MutableSharedFlow<String>(replay = 1)
    val titleFlow = _titleFlow.asSharedFlow()

    private var _desc: String = savedStateHandle.get<String>("desc")!!
    private val _descFlow = MutableSharedFlow<String>(replay = 1)
    val descFlow = _descFlow.asSharedFlow()

    private var _negativeButtonText: String = savedStateHandle.get<String>("negative_button_text")!!
    private val _negativeButtonTextFlow = MutableSharedFlow<String>(replay = 1)
    val negativeButtonTextFlow = _negativeButtonTextFlow.asSharedFlow()

    private var _animation: Int? = savedStateHandle.get<Int>("animation_resource")
    private val _animationFlow = MutableSharedFlow<Int>(replay = 1)
    val animationFlow = _animationFlow.asSharedFlow()

    /**
     * With no replay and no buffer, emit waits until every current subscriber takes the pair, and
     * a click made while nobody collects is lost, not delivered later.
     */
    private val _sendNavigationResult = MutableSharedFlow<Pair<String, Int>>()
    val sendNavigationResult = _sendNavigationResult.asSharedFlow()

    init {
       bindData()
    }

    /**
     * Runs once from init; each flow replays its latest value, so collectors that subscribe
     * later, including after rotation, still receive it.
     */
    private fun bindData() = viewModelScope.launch {
        _titleFlow.emit(_title)
        _descFlow.emit(_desc)
        _negativeButtonTextFlow.emit(_negativeButtonText)

        // Skipped when no animation argument was given, so animationFlow then never emits.
        _animation?.let {
            _animationFlow.emit(it)
        }
    }

    fun handleOnNegativeButtonClick() = viewModelScope.launch {
        _sendNavigationResult.emit(Pair(_fragmentResultKey, InfoSheetButtonType.NAVIGATE.value))
    }
}
