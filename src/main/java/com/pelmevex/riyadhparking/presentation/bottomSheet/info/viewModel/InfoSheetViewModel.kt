/*
 * Holds the text, button style and optional animation of an info bottom sheet, read from
 * saved-state arguments, and reports which button was tapped. At creation every required argument
 * is read with !!, so a missing key throws when the view model is built. Each value is then pushed
 * once into its own replaying flow for the view to collect. Button handlers emit the result key
 * with a button-type number on a non-replaying flow.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InfoSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Sent with every button result so the receiver can tell which request this sheet answers.
     */
    private var _fragmentResultKey: String = savedStateHandle["fragment_result_key"]!!

    private var _title: String = savedStateHandle["title"]!!
    private val _titleFlow = MutableSharedFlow<String>(replay = 1)
    val titleFlow: SharedFlow<String> = _titleFlow.asSharedFlow()

    private var _desc: String = savedStateHandle["desc"]!!
    private val _descFlow = MutableSharedFlow<String>(replay = 1)
    val descFlow: SharedFlow<String> = _descFlow.asSharedFlow()

    private var _positiveButtonText: String = savedStateHandle["positive_button_text"]!!
    private val _positiveButtonTextFlow = MutableSharedFlow<String>(replay = 1)
    val positiveButtonTextFlow: SharedFlow<String> = _positiveButtonTextFlow.asSharedFlow()

    private var _positiveButtonBg: Int = savedStateHandle["positive_button_bg"]!!
    private val _positiveButtonBgFlow = MutableSharedFlow<Int>(replay = 1)
    val positiveButtonBgFlow: SharedFlow<Int> = _positiveButtonBgFlow.asSharedFlow()

    private var _negativeButtonText: String = savedStateHandle["negative_button_text"]!!
    private val _negativeButtonTextFlow = MutableSharedFlow<String>(replay = 1)
    val negativeButtonTextFlow: SharedFlow<String> = _negativeButtonTextFlow.asSharedFlow()

    /**
     * Optional, unlike the others; when absent, animationFlow never emits.
     */
    private var _animation: Int? = savedStateHandle["animation_resource"]
    private val _animationFlow = MutableSharedFlow<Int>(replay = 1)
    val animationFlow: SharedFlow<Int> = _animationFlow.asSharedFlow()

    // to send navigation result
    private val _sendNavigationResult = MutableSharedFlow<Pair<String, Int>>()
    /**
     * No replay or buffer, so a click emitted while nothing collects is dropped rather than
     * delivered later.
     */
    val sendNavigationResult: SharedFlow<Pair<String, Int>> = _sendNavigationResult.asSharedFlow()

    init {
        // This init must stay below the property declarations, since initializers run in order and
        // the backing fields would still be unset.
        bindData()
    }


    /**
     * Each content flow replays its last value, so values sent before the view starts collecting
     * (or before it collects again after recreation) are held back, not lost.
     */
    private fun bindData(): Job = viewModelScope.launch {
        _titleFlow.emit(_title)
        _descFlow.emit(_desc)
        _positiveButtonTextFlow.emit(_positiveButtonText)
        _positiveButtonBgFlow.emit(_positiveButtonBg)
        _negativeButtonTextFlow.emit(_negativeButtonText)
        _animation?.let { _animationFlow.emit(it) }
    }


    /**
     * The receiver tells the buttons apart only by the Int, so both handlers must send distinct
     * InfoSheetButtonType values.
     */
    fun handleOnPositiveButtonClick(): Job = viewModelScope.launch {
        _sendNavigationResult.emit(Pair(_fragmentResultKey, InfoSheetButtonType.POSITIVE.value))
    }

    fun handleOnNegativeButtonClick(): Job = viewModelScope.launch {
        // The negative button reports the NAVIGATE value.
        _sendNavigationResult.emit(Pair(_fragmentResultKey, InfoSheetButtonType.NAVIGATE.value))
    }

}
