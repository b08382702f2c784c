package com.pelmevex.riyadhparking.presentation.home.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each flow is a plain MutableSharedFlow with no replay, so values emitted before the screen
 * starts collecting are lost.
 */
class HomeViewModel(
    private val getMyBookingsUseCase: GetMyBookingsUseCase
) : BaseViewModel() {

    private var _activeBooking: Ticket? = null

    private var _user: User? = null

    private val _showLockNotification = MutableSharedFlow<Ticket>()
    val showLockNotification = _showLockNotification.asSharedFlow()


    private val _setActiveZoneName = MutableSharedFlow<String>()
    val setActiveZoneName = _setActiveZoneName.asSharedFlow()
    private val _setActivePlateNumber = MutableSharedFlow<String>()
    val setActivePlateNumber = _setActivePlateNumber.asSharedFlow()
    private val _setActiveVehicleName = MutableSharedFlow<String>()
    val setActiveVehicleName = _setActiveVehicleName.asSharedFlow()
    private val _hideActiveVehicleName = MutableSharedFlow<Unit>()
    val hideActiveVehicleName = _hideActiveVehicleName.asSharedFlow()
    private val _setActiveVehicleImageKey = MutableSharedFlow<CarTypeEnum?>()
    val setActiveVehicleImageKey = _setActiveVehicleImageKey.asSharedFlow()
    private val _setActiveExpireTime = MutableSharedFlow<String>()
    val setActiveExpireTime = _setActiveExpireTime.asSharedFlow()
    private val _setActiveTicketNo = MutableSharedFlow<String>()
    val setActiveTicketNo = _setActiveTicketNo.asSharedFlow()
    private val _startActiveTimer = MutableSharedFlow<Triple<String, String, String>>()
    val startActiveTimer = _startActiveTimer.asSharedFlow()
    private val _showActiveBooking = MutableSharedFlow<Unit>()
    val showActiveBooking = _showActiveBooking.asSharedFlow()
    private val _navigateToBookingDetails = MutableSharedFlow<String>()
    val navigateToBookingDetails: SharedFlow<String> = _navigateToBookingDetails.asSharedFlow()



    /**
     * Signed-in users and guests take separate lookup paths, chosen by whether a user is set.
     */
    private fun checkActiveBooking() = viewModelScope.launch {

        if (_user != null) getUserActiveBooking() else getGuestActiveBooking()
    }

    // Loads the signed-in user's active booking and publishes its details to the screen flows.
    private fun getUserActiveBooking() {
        // The first argument asks the use case for bookings filtered by the flag it stands for;
        // the non-null assertion relies on the caller having checked that a user is set.
        getMyBookingsUseCase(true, _user!!.id).onEach {
            when (it) {
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)

                    // Zones are loaded on every outcome, error, empty or success, so the home
                    // screen is never left without them.
                    handleZonesResult()
                }

                is Result.Loading -> Unit
                is Result.Success -> {

                    hideProgressFlow.emit(true)


                    val myBookings = it.data

                    // An empty list means no active booking: zones are still loaded, but no
                    // booking details, timer or lock notification are emitted.
                    if (myBookings.isEmpty()) {
                        handleZonesResult()
                        return@onEach
                    }

                    // Only the first booking returned is treated as the active one; any further
                    // entries are ignored.
                    _activeBooking = myBookings[0]

                    _activeBooking?.zone?.name?.let {
                        _setActiveZoneName.emit(it)
                    }
                    _activeBooking?.vehicle?.plateNumber?.let {
                        _setActivePlateNumber.emit(it)
                    }
                    // An empty vehicle name hides the name view instead of showing a blank label;
                    // a null name emits nothing at all.
                    _activeBooking?.vehicle?.name?.let {
                        if (it.isEmpty())
                            _hideActiveVehicleName.emit(Unit)
                        else
                            _setActiveVehicleName.emit(it)
                    }

                    // Emitted even when null so the screen can pick a default image for an unknown
                    // vehicle type.
                    _setActiveVehicleImageKey.emit(_activeBooking?.vehicle?.vehicleTypeImageKey)

                    _activeBooking?.endTime?.let {
                        _setActiveExpireTime.emit(it)
                    }
                    _activeBooking?.ticketNumber?.let {
                        _setActiveTicketNo.emit(it)
                    }

                    // The timer gets the server's current time when present; an empty or missing
                    // value falls back to the device's current UTC date, so elapsed time is
                    // measured against the server clock whenever it is supplied.
                    if (_activeBooking?.startTime != null && _activeBooking?.endTime != null) {
                        val currentTime =
                            _activeBooking?.currentTime?.ifEmpty { GeneralUtility.getCurrentUtcDate() }
                                ?: GeneralUtility.getCurrentUtcDate()
                        if (currentTime != null)
                            _startActiveTimer.emit(
                                Triple(
                                    currentTime,
                                    _activeBooking?.startTime!!,
                                    _activeBooking?.endTime!!
                                )
                            )
                    }

                    _showActiveBooking.emit(Unit)
                    _showLockNotification.emit(_activeBooking!!)
                    handleZonesResult()
                }
            }
        }.launchIn(viewModelScope)
    }

}
