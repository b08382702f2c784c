package com.pelmevex.riyadhparking.presentation.home.viewModel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getGuestBookingsUseCase: GetGuestBookingsUseCase
) : BaseViewModel() {

    /**
     * These are shared flows with no replay, so an event emitted before the view collects is lost.
     */
    private val _setCurrentLocationMarker = MutableSharedFlow<LatLng>()
    private val _showCurrentLocationButton = MutableSharedFlow<Unit>()

    // BookingSpotTicketView
    private val _showActiveBooking = MutableSharedFlow<Unit>()
    private val _hideActiveBooking = MutableSharedFlow<Unit>()
    private val _showLockNotification = MutableSharedFlow<Ticket>()
    private val _setActiveZoneName = MutableSharedFlow<String>()
    private val _setActivePlateNumber = MutableSharedFlow<String>()
    private val _setActiveVehicleName = MutableSharedFlow<String>()
    private val _hideActiveVehicleName = MutableSharedFlow<Unit>()
    private val _setActiveVehicleImageKey = MutableSharedFlow<CarTypeEnum?>()
    private val _setActiveExpireTime = MutableSharedFlow<String>()
    private val _setActiveTicketNo = MutableSharedFlow<String>()
    private val _startActiveTimer = MutableSharedFlow<Triple<String, String, String>>()

    private val _navigateToBookingDetails = MutableSharedFlow<String>()

    private var _currentLatLng: LatLng? = null
    private var _activeBooking: Ticket? = null

    private fun getGuestActiveBooking() {
        getGuestBookingsUseCase(true).onEach {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> {
                    hideProgressFlow.emit(true)

                    val activeBookings = it.data
                    // With no active booking, nothing ticket-related is emitted and only the zones
                    // are handled.
                    if (activeBookings.isEmpty()) {
                        handleZonesResult()
                        return@onEach
                    }

                    // Only the first booking is shown, even if several active ones come back.
                    _activeBooking = activeBookings[0]
                    _activeBooking?.zone?.name?.let { name -> _setActiveZoneName.emit(name) }
                    _activeBooking?.vehicle?.plateNumber?.let { plateNumber ->
                        _setActivePlateNumber.emit(
                            plateNumber
                        )
                    }
                    // An empty vehicle name hides the field instead of showing a blank label; a
                    // null name emits neither event.
                    _activeBooking?.vehicle?.name?.let { name ->
                        if (name.isEmpty()) _hideActiveVehicleName.emit(Unit)
                        else _setActiveVehicleName.emit(name)
                    }
                    _setActiveVehicleImageKey.emit(_activeBooking?.vehicle?.vehicleTypeImageKey)
                    _activeBooking?.endTime?.let { endTime -> _setActiveExpireTime.emit(endTime) }
                    _activeBooking?.ticketNumber?.let { ticketNo -> _setActiveTicketNo.emit(ticketNo) }

                    //start timer
                    val startTime = _activeBooking?.startTime
                    val endTime = _activeBooking?.endTime
                    // The timer is started only when both start and end are known; otherwise the
                    // ticket is still shown but without a countdown.
                    if (startTime != null && endTime != null) {
                        // Prefers the booking's own currentTime so the countdown is measured
                        // against the same clock as its start and end; the device's UTC time is
                        // used only when that field is null or empty.
                        val currentTime = if (!_activeBooking?.currentTime.isNullOrEmpty()) {
                            _activeBooking?.currentTime
                        } else {
                            GeneralUtility.getCurrentUtcDate()
                        }
                        currentTime?.let {
                            _startActiveTimer.emit(
                                Triple(
                                    it,
                                    startTime,
                                    endTime
                                )
                            )
                        }
                    }

                    _showActiveBooking.emit(Unit)

                    // Safe to assert non-null here: it was just set from the first element of a
                    // non-empty list and nothing in this block clears it.
                    _showLockNotification.emit(_activeBooking!!)

                    handleZonesResult()
                }

                is Result.Error -> {
                    // On failure the progress is still hidden and zones are still handled, so the
                    // map stays usable without a ticket.
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                    handleZonesResult()
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleOnTimerFinished() = viewModelScope.launch {
        // Cleared before the ticket view is hidden so a later click cannot navigate to the expired
        // booking.
        _activeBooking = null
        _hideActiveBooking.emit(Unit)
        prepareNearestZones()
        // The marker and location button come back only when a location has already been recorded.
        _currentLatLng?.let {
            _setCurrentLocationMarker.emit(it)
            _showCurrentLocationButton.emit(Unit)
        }
    }

    /**
     * Does nothing while no booking is active or the booking has no id.
     */
    fun handleOnActiveBookingClick() = viewModelScope.launch {
        _activeBooking?.id?.let { ticketId ->
            _navigateToBookingDetails.emit(ticketId)
        }
    }

}
