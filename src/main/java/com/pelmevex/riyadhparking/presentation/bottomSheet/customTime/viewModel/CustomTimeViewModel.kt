/*
 * Drives a bottom sheet where the user picks a custom time between 1 and a configured maximum. The
 * start value and ticket state come from saved state, and the maximum comes from a flow-based use
 * case. Results go to the screen as one-shot shared flows: the shown value, the maximum text, the
 * chosen selection, and separate enable or disable signals for the confirm, increment and
 * decrement buttons. When a ticket is extended, the time still remaining on it is subtracted from
 * the maximum, and the picker is clamped when little room is left.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetMaxTimeSelectionUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CustomTimeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMaxTimeSelectionUseCase: GetMaxTimeSelectionUseCase,
) :
    BaseViewModel() {
    /**
     * Both keys must be present in the saved state, or construction throws.
     */
    private val _customTime = savedStateHandle.get<Int>("custom_time")!!
    private var _remainingTime = savedStateHandle.get<Int>("remaining_time")!!
    private var _isTicketExtend = savedStateHandle.get<Boolean>("is_ticket_extend") ?: false
    /**
     * Used until the use case emits, so early button checks see this default.
     */
    private var _maxTimeSelection = GenConstants.DEFAULT_MAX_TIME_SELECTION
    private val _remainingTimeSelectionFlow = MutableSharedFlow<String>()
    val remainingTimeSelectionFlow = _remainingTimeSelectionFlow.asSharedFlow()

    private val _initCustomTime = MutableSharedFlow<Int>()
    val initCustomTime = _initCustomTime.asSharedFlow()

    private val _updateCustomTime = MutableSharedFlow<Int>()
    val updateCustomTime = _updateCustomTime.asSharedFlow()

    private val _sendSelectedCustomTime = MutableSharedFlow<Triple<Int, Int, Boolean>>()
    val sendSelectedCustomTime = _sendSelectedCustomTime.asSharedFlow()

    private val _confirmBtnEnable = MutableSharedFlow<Unit>()
    val confirmBtnEnable = _confirmBtnEnable.asSharedFlow()

    private val _confirmBtnDisable = MutableSharedFlow<Unit>()
    val confirmBtnDisable = _confirmBtnDisable.asSharedFlow()

    private val _incBtnEnable = MutableSharedFlow<Unit>()
    val incBtnEnable = _incBtnEnable.asSharedFlow()

    private val _incBtnDisable = MutableSharedFlow<Unit>()
    val incBtnDisable = _incBtnDisable.asSharedFlow()

    private val _decBtnEnable = MutableSharedFlow<Unit>()
    val decBtnEnable = _decBtnEnable.asSharedFlow()

    private val _decBtnDisable = MutableSharedFlow<Unit>()
    val decBtnDisable = _decBtnDisable.asSharedFlow()

    init {
        // The initial value is emitted and checked before the maximum is collected, so the first
        // button state uses the default maximum.
        viewModelScope.launch {
            initCustomTime()
            getMaxTimeSelection()
        }
    }

    private suspend fun initCustomTime() {
        // A stored value of zero is shown as 3.
        val customTimeValue = if (_customTime == 0) 3 else _customTime
        _initCustomTime.emit(customTimeValue)
        handleConfirmButtonEnable(customTimeValue)
    }


    private fun getMaxTimeSelection() = viewModelScope.launch {
        getMaxTimeSelectionUseCase.invoke().collectLatest {
            _maxTimeSelection = it
            if (!_isTicketExtend) _remainingTimeSelectionFlow.emit(_maxTimeSelection.toString())
            else {
                // When extending a ticket, the time still remaining is taken off the maximum
                _maxTimeSelection = it - _remainingTime
                // Example: a maximum of 12 with 10 remaining gives 2, so the picker is forced to
                // 2. With 12 remaining it gives 0, and every button is disabled.
                if (_maxTimeSelection <= 3) updateTime(_maxTimeSelection)
                _remainingTimeSelectionFlow.emit(_maxTimeSelection.toString())

            }
        }

    }

    fun selectCustomTime(customTimeValue: Int) = viewModelScope.launch {
        _sendSelectedCustomTime.emit(
            Triple(
                customTimeValue,
                _maxTimeSelection,
                _isTicketExtend
            )
        )
    }

    fun incCustomTime(customTimeValue: Int) = viewModelScope.launch {

        // Increment stops at the maximum: a value of 5 with a maximum of 5 does nothing.
        if (_maxTimeSelection <= customTimeValue) return@launch
        updateTime(customTimeValue + 1)
    }

    fun decCustomTime(customTimeValue: Int) = viewModelScope.launch {
        // Decrement never goes below 1.
        if (customTimeValue <= 1) return@launch
        updateTime(customTimeValue - 1)
    }

    private suspend fun updateTime(updatedTime: Int) {
        _updateCustomTime.emit(updatedTime)
        handleConfirmButtonEnable(updatedTime)
    }

    /**
     * This runs in its own coroutine, so callers do not wait for the button signals.
     */
    private fun handleConfirmButtonEnable(customTimeValue: Int) = viewModelScope.launch {
        if (_maxTimeSelection == 0) {
            _confirmBtnDisable.emit(Unit)
            _incBtnDisable.emit(Unit)
            _decBtnDisable.emit(Unit)
        } else {
            // Confirm is enabled first, then re-signalled by the check below. For a value of 0 it
            // ends disabled, because the screen sees the last signal.
            _confirmBtnEnable.emit(Unit)
            _incBtnEnable.emit(Unit)
            _decBtnEnable.emit(Unit)
            if (customTimeValue > 0 && _maxTimeSelection != 0) _confirmBtnEnable.emit(Unit)
            else _confirmBtnDisable.emit(Unit)

        }

    }
}
