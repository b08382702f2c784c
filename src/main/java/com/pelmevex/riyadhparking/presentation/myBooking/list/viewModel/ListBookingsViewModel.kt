/*
 * Loads the parking tickets for one tab, active or past, and turns each outcome into one-shot UI
 * events that the screen collects. On creation it watches the login flag. A logged-in user's
 * bookings are fetched by user id and the filter tabs are shown, while a guest gets the guest
 * bookings and the tabs are hidden. Every load path, including the filtered reload the screen can
 * request, maps Loading, Success and Error the same way: progress on, then progress off plus the
 * list, the empty layout or an error message. The tab flag is read once from saved state and
 * steers both the request and the empty-state text.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyFilteredBookingsUseCase
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ListBookingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val getMyFilteredBookingsUseCase: GetMyFilteredBookingsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getMyBookingsUseCase: GetMyBookingsUseCase,
    private val getGuestBookingsUseCase: GetGuestBookingsUseCase
) : BaseViewModel() {

    /**
     * Read once from the navigation arguments under "fragment_type": true selects active bookings
     * and false selects past ones. The value must be a Boolean, because a missing key yields null
     * and the cast then throws while the view model is built.
     */
    private var _activeState: Boolean = savedStateHandle.get<Boolean>("fragment_type") as Boolean
    /**
     * Holds the latest successful result as a fresh mutable copy. Each Success replaces it
     * wholesale rather than appending to it.
     */
    private var _bookings: MutableList<Ticket> = mutableListOf()

    /**
     * These flows are created with no replay and no buffer. Emit suspends until every current
     * collector has taken the value, and an event emitted while nothing collects is dropped, so
     * the screen must be collecting before a load finishes to see its events.
     */
    private val _setupInitialAdapter: MutableSharedFlow<List<Ticket>> = MutableSharedFlow()
    val setupInitialAdapter: SharedFlow<List<Ticket>> = _setupInitialAdapter.asSharedFlow()

    private val _hideEmptyLayout: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hideEmptyLayout: SharedFlow<Unit> = _hideEmptyLayout.asSharedFlow()

    private val _showEmptyLayout: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showEmptyLayout: SharedFlow<Unit> = _showEmptyLayout.asSharedFlow()

    private val _hideRecyclerView: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hideRecyclerView: SharedFlow<Unit> = _hideRecyclerView.asSharedFlow()

    private val _showRecyclerView: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showRecyclerView: SharedFlow<Unit> = _showRecyclerView.asSharedFlow()

    /**
     * Carries a string resource id, either no_active_booking or no_past_booking, chosen by the tab
     * flag.
     */
    private val _setEmptyText: MutableSharedFlow<Int> = MutableSharedFlow()
    val setEmptyText: SharedFlow<Int> = _setEmptyText.asSharedFlow()

    private val _showFiltersTabs: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showFiltersTabs: SharedFlow<Unit> = _showFiltersTabs.asSharedFlow()

    private val _hideFiltersTabs: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hideFiltersTabs: SharedFlow<Unit> = _hideFiltersTabs.asSharedFlow()

    init {
        // Loading starts as soon as the view model exists, before the screen calls anything.
        getLoginFlag()
    }

    private fun getLoginFlag() {
        // Each emitted flag starts a new collection in viewModelScope, so a flag that emits more
        // than once triggers another load each time.
        getLoginFlagUseCase()
            .onEach { loginFlag ->
                if (loginFlag) {
                    // getUser only launches its collection and returns at once, so the tabs event
                    // is sent without waiting for the bookings.
                    getUser()
                    _showFiltersTabs.emit(Unit)
                } else {
                    getGuestBookingsList()
                    _hideFiltersTabs.emit(Unit)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getUser(
    ) {
        getUserUseCase()
            .onEach { user ->
                user?.id?.let { getMyBookingsList(it) }
            }
            .launchIn(viewModelScope)
    }

    private fun getMyBookingsList(userId: String) {
        // The result handling here is repeated in getGuestBookingsList and getMyFilteredBooking.
        // Keep the three in step when changing which UI events are sent.
        getMyBookingsUseCase(_activeState, userId)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }
                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        _bookings = result.data.toMutableList()
                        if (_bookings.isNotEmpty()) {
                            // The recycler is shown and the empty layout hidden before the adapter
                            // receives the list, so the rows land in a visible view.
                            _showRecyclerView.emit(Unit)
                            _hideEmptyLayout.emit(Unit)
                            _setupInitialAdapter.emit(_bookings)
                        } else {
                            // The empty text is sent before the empty layout is shown, so the
                            // layout appears with the right message. For example, with the flag
                            // false, an empty result sends no_past_booking.
                            if (_activeState) {
                                _setEmptyText.emit(R.string.no_active_booking)
                            } else {
                                _setEmptyText.emit(R.string.no_past_booking)
                            }
                            _showEmptyLayout.emit(Unit)
                            _hideRecyclerView.emit(Unit)
                        }
                    }
                    is Result.Error -> {
                        // Progress is hidden before the message is sent, so a failed load never
                        // leaves the spinner running.
                        hideProgressFlow.emit(true)
                        errorFlow.emit(result.error.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getGuestBookingsList() {
        // Guest requests carry only the tab flag and no user id.
        getGuestBookingsUseCase(_activeState)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }
                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        _bookings = result.data.toMutableList()
                        if (_bookings.isNotEmpty()) {
                            _showRecyclerView.emit(Unit)
                            _hideEmptyLayout.emit(Unit)
                            _setupInitialAdapter.emit(_bookings)
                        } else {
                            if (_activeState) {
                                _setEmptyText.emit(R.string.no_active_booking)
                            } else {
                                _setEmptyText.emit(R.string.no_past_booking)
                            }
                            _showEmptyLayout.emit(Unit)
                            _hideRecyclerView.emit(Unit)
                        }
                    }
                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(result.error.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun getMyFilteredBooking(selectedDateFilter: String?, selectedVehicles: List<Vehicle>?) {
        // A null vehicle list passes null through, while vehicles with null ids are dropped. For
        // example, vehicles with ids "7", null and "9" give ["7", "9"].
        val vehiclesIds = selectedVehicles?.mapNotNull { vehicle -> vehicle.id }

        // Called by the screen when filters are applied; it uses the same tab flag and does not
        // check the login state. Its results feed the same events and replace the same _bookings
        // as the initial load.
        getMyFilteredBookingsUseCase(_activeState, selectedDateFilter, vehiclesIds)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }
                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        _bookings = result.data.toMutableList()
                        if (_bookings.isNotEmpty()) {
                            _showRecyclerView.emit(Unit)
                            _hideEmptyLayout.emit(Unit)
                            _setupInitialAdapter.emit(_bookings)
                        } else {
                            if (_activeState) {
                                _setEmptyText.emit(R.string.no_active_booking)
                            } else {
                                _setEmptyText.emit(R.string.no_past_booking)
                            }
                            _showEmptyLayout.emit(Unit)
                            _hideRecyclerView.emit(Unit)
                        }
                    }
                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(result.error.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
