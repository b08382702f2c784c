/*
 * Reads three required strings from the SavedStateHandle and emits each once, at construction,
 * into its own replaying shared flow for the bottom sheet to collect.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvitationFailedDueVehicleViewModel @Inject constructor(savedStateHandle: SavedStateHandle): ViewModel() {
    /**
     * The "title" key must be present, since a null from get makes this cast throw and creation
     * fails; "desc" and "negative_button_text" below work the same way.
     */
    private var _title = savedStateHandle.get<String>("title") as String
    private val _titleFlow = MutableSharedFlow<String>(replay = 1)
    val titleFlow = _titleFlow.asSharedFlow()

    private var _desc = savedStateHandle.get<String>("desc") as String
    private val _descFlow = MutableSharedFlow<String>(replay = 1)
    val descFlow = _descFlow.asSharedFlow()

    private var _negativeButtonText = savedStateHandle.get<String>("negative_button_text") as String
    private val _negativeButtonTextFlow = MutableSharedFlow<String>(replay = 1)
    val negativeButtonTextFlow = _negativeButtonTextFlow.asSharedFlow()

    init {
        // Only this call emits, so each flow holds just its one value for the ViewModel's
        // lifetime.
        bindData()
    }

    /**
     * These flows replay the latest value, so collectors that subscribe after it is emitted still
     * receive it.
     */
    private fun bindData() = viewModelScope.launch {
        _titleFlow.emit(_title)
        _descFlow.emit(_desc)
        _negativeButtonTextFlow.emit(_negativeButtonText)
    }

}
