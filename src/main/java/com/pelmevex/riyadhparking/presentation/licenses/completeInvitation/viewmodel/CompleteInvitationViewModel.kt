/*
 * Loads the user's vehicles when created, tracks which vehicle ids the user ticks, and submits
 * them to complete an invitation taken from saved state. Vehicle loading and both completion
 * requests are collected in viewModelScope. Each Loading, Success or Error result becomes the base
 * class's progress and error flows or one of this class's one-shot Unit or list events for the
 * screen. The selection list is shared by the button-state logic and both request bodies. A
 * vehicle refresh clears it before reloading, and completion is refused while it is empty.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.domain.invitations.usecase.CompleteInvitationByInvitationIdUseCase
import com.pelmevex.riyadhparking.domain.invitations.usecase.CompleteInvitationByVisitorPermitIdUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CompleteInvitationViewModel @Inject constructor(
    private val getMyVehiclesUseCase: GetVehiclesUseCase,
    private val completeInvitationByVisitorPermitIdUseCase: CompleteInvitationByVisitorPermitIdUseCase,
    private val completeInvitationByInvitationIdUseCase: CompleteInvitationByInvitationIdUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Replaced wholesale on each successful load, so it always mirrors the latest vehicle list the
     * use case returned.
     */
    private var _vehicles: MutableList<Vehicle> = mutableListOf()

    /**
     * Vehicle ids in the order they were ticked. A duplicate add keeps both copies, and each
     * remove drops only one of them.
     */
    private val selectedVehicles = mutableListOf<String>()

    /**
     * Null when the saved state has no "invitation" entry. completeInvitation then takes the
     * visitor-permit branch.
     */
    private val _invitation: Invitation? = savedStateHandle["invitation"]

    /**
     * Carries the non-empty vehicle list for the adapter. An empty list goes to emptyVehiclesList
     * instead.
     */
    private val _setupVehiclesAdapter = MutableSharedFlow<List<Vehicle>>()
    val setupVehiclesAdapter: SharedFlow<List<Vehicle>> = _setupVehiclesAdapter.asSharedFlow()

    private val _emptyVehiclesList = MutableSharedFlow<Unit>()
    val emptyVehiclesList: SharedFlow<Unit> = _emptyVehiclesList.asSharedFlow()

    private val _completeInvitation = MutableSharedFlow<Unit>()
    val completeInvitation: SharedFlow<Unit> = _completeInvitation.asSharedFlow()

    private val _showInvitationFailedDueVehicleDialog = MutableSharedFlow<Unit>()
    val showInvitationFailedDueVehicleDialog: SharedFlow<Unit> = _showInvitationFailedDueVehicleDialog.asSharedFlow()

    private val _showInvitationFailedDialog = MutableSharedFlow<Unit>()
    val showInvitationFailedDialog: SharedFlow<Unit> = _showInvitationFailedDialog.asSharedFlow()

    /**
     * Enable and disable are separate events rather than one boolean state. Collectors see only
     * the latest toggle as it happens.
     */
    private val _enableCompleteBtn = MutableSharedFlow<Unit>()
    val enableCompleteBtn: SharedFlow<Unit> = _enableCompleteBtn.asSharedFlow()

    private val _disableCompleteBtn = MutableSharedFlow<Unit>()
    val disableCompleteBtn: SharedFlow<Unit> = _disableCompleteBtn.asSharedFlow()

    /**
     * Starts the vehicle load as soon as the ViewModel is built, before any screen call.
     */
    init {
        getMyVehiclesList()
    }

    /**
     * Handles the info-sheet result after a failed attempt. Only the positive button retries
     * completion with the current selection; any other button does nothing.
     */
    fun handleErrorPaymentCallback(bundle: Bundle): Job = viewModelScope.launch {
        val clickedButtonType =
            bundle.getInt("clicked_info_button")
        if (clickedButtonType == InfoSheetButtonType.POSITIVE.value) {

            completeInvitation()
        }

    }

    /**
     * Each call launches a fresh collection. A Loading result shows progress, and Success or Error
     * hides it before emitting data or the error message.
     */
    private fun getMyVehiclesList() {
        getMyVehiclesUseCase().onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _vehicles = result.data.toMutableList()
                    if (_vehicles.isEmpty()) {
                        _emptyVehiclesList.emit(Unit)
                    } else {
                        _setupVehiclesAdapter.emit(_vehicles)
                    }
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Ticking "a", then "b", then unticking "a" leaves ["b"], so the enable event is emitted.
     */
    fun handleVehicleSelection(id: String, addVehicle: Boolean) {
        if (addVehicle) {
            selectedVehicles.add(id)
        } else {
            selectedVehicles.remove(id)
        }
        handleButtonEnabled()
    }

    /**
     * Runs after every selection change, so the button state follows whether any id remains
     * selected.
     */
    private fun handleButtonEnabled() {
        viewModelScope.launch {
            if (selectedVehicles.isEmpty()) {
                _disableCompleteBtn.emit(Unit)
            } else {
                _enableCompleteBtn.emit(Unit)
            }
        }
    }

    /**
     * A refresh clears the selection first, because the reloaded list may differ from the ids
     * already ticked.
     */
    fun handleAddVehicleResult(refreshVehicles: Boolean) {
        if (refreshVehicles) {
            selectedVehicles.clear()
            getMyVehiclesList()
        }
    }

    fun completeInvitation() {
        // An empty selection shows a string-resource error and sends no request.
        if (selectedVehicles.isEmpty()) {
            viewModelScope.launch {
                errorStringIdFlow.emit(R.string.you_must_select_at_least_one_vehicle)
            }
            return
        }
        // Complete by invitation id when there is one, otherwise by visitor permit id
        if (_invitation?.invitationId != null) {
            completeWithInvitationId()
        } else {
            completeWithVisitorPermitId()
        }


    }

    private fun completeWithInvitationId() {
        // The body holds the live selectedVehicles list, not a copy.
        val bodyMap = HashMap<String, Any>()
        bodyMap["vehicleIds"] = selectedVehicles
        completeInvitationByInvitationIdUseCase(
            invitationId = _invitation?.invitationId!!,
            body = bodyMap
        ).onEach { result ->

            when (result) {
                is Result.Success -> {

                    hideProgressFlow.emit(true)
                    // A Success whose data is false only hides progress, so no completion event is
                    // emitted.
                    if (result.data)
                        _completeInvitation.emit(Unit)
                }

                is Result.Error -> {

                    hideProgressFlow.emit(true)
                    // Codes 14 and 400 lead to the vehicle-specific failure dialog. Every other
                    // error code leads to the generic failure dialog.
                    if (result.error.code == 14 || result.error.code == 400) {
                        _showInvitationFailedDueVehicleDialog.emit(Unit)
                    } else {
                        _showInvitationFailedDialog.emit(Unit)
                    }
                }

                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
            }

        }.launchIn(viewModelScope)
    }


    private fun completeWithVisitorPermitId() {
        val bodyMap = HashMap<String, Any>()
        // The visitor permit id and the selected vehicle ids travel together in one body map. This
        // differs from the invitation-id path, which passes its id as a separate argument.
        bodyMap["visitorPermitId"] = _invitation?.visitorPermitId!!
        bodyMap["vehicleIds"] = selectedVehicles
        completeInvitationByVisitorPermitIdUseCase(body = bodyMap).onEach { result ->

            when (result) {
                is Result.Success -> {

                    hideProgressFlow.emit(true)
                    if (result.data) {
                        _completeInvitation.emit(Unit)
                    }
                }

                is Result.Error -> {

                    hideProgressFlow.emit(true)
                    // Uses the same success, error-code and dialog handling as
                    // completeWithInvitationId.
                    if (result.error.code == 14 || result.error.code == 400) {
                        _showInvitationFailedDueVehicleDialog.emit(Unit)
                    } else {
                        _showInvitationFailedDialog.emit(Unit)
                    }
                }

                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
            }

        }.launchIn(viewModelScope)
    }

}
