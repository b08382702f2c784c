/*
 * Loads the user's vehicles through GetVehiclesUseCase and turns each Result into one-off UI
 * events. These cover progress on and off, list and empty layouts shown and hidden, the vehicles
 * for the adapter, and error text. Every load starts a new collection in viewModelScope. An
 * earlier load is not cancelled when handleAddVehicleResult starts another.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The user's vehicles: loaded once on creation and again after a vehicle was added, changed or
 * deleted. Events have no replay, like the other screens' flows.
 */
@HiltViewModel
class VehiclesViewModel @Inject constructor(
    private val getVehiclesUseCase: GetVehiclesUseCase
) : BaseViewModel() {

    /**
     * A MutableSharedFlow with default settings has no buffer. emit suspends until every current
     * subscriber takes the value, and with no subscriber the value is lost.
     */
    private val _showRecyclerView = MutableSharedFlow<Unit>()
    val showRecyclerView = _showRecyclerView.asSharedFlow()

    private val _hideRecyclerView = MutableSharedFlow<Unit>()
    val hideRecyclerView = _hideRecyclerView.asSharedFlow()

    private val _showEmptyLayout = MutableSharedFlow<Unit>()
    val showEmptyLayout = _showEmptyLayout.asSharedFlow()

    private val _hideEmptyLayout = MutableSharedFlow<Unit>()
    val hideEmptyLayout = _hideEmptyLayout.asSharedFlow()

    private val _setupInitialAdapter = MutableSharedFlow<List<Vehicle>>()
    val setupInitialAdapter = _setupInitialAdapter.asSharedFlow()

    init {
        getVehicles()
    }

    private fun getVehicles() {
        getVehiclesUseCase().onEach {
            // Loading turns progress on, and both Success and Error turn it off first. Any other
            // Result type is ignored.
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // An empty list is never sent to setupInitialAdapter. Only the layouts switch.
                    if (it.data.isEmpty()) {
                        _hideRecyclerView.emit(Unit)
                        _showEmptyLayout.emit(Unit)
                    } else {
                        _hideEmptyLayout.emit(Unit)
                        _showRecyclerView.emit(Unit)
                        // The vehicles go out last, after the empty layout is hidden and the list
                        // is shown.
                        _setupInitialAdapter.emit(it.data)
                    }
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * AddVehicleActivity answers RESULT_OK (true) after a save or delete: the list is loaded again.
     */
    fun handleAddVehicleResult(result: Boolean?) {
        // A null result, meaning no answer, and false both leave the list as it is.
        if (result == true) getVehicles()
    }
}
