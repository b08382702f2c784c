/*
 * Loads one parking ticket and turns it into many one-shot events that the screen collects to show
 * or hide parts of its layout. The login flag picks the lookup: the signed-in ticket lookup when
 * it is true, the guest lookup when it is false. The ticket id and the two booleans are read from
 * SavedStateHandle when the object is built. A successful load is kept in ticketDetails, which the
 * extend and invoice handlers read later. The two load paths send the same sequence of events
 * except for which plate-number branch runs, and each click handler launches a coroutine and
 * returns its Job.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel

import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestTicketDetailsUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetTicketDetailsUseCase
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class BookingDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val getGuestTicketDetailsUseCase: GetGuestTicketDetailsUseCase
) : BaseViewModel() {

    /**
     * Holds the last ticket from a Success result. It stays null until a load succeeds, so the
     * extend and invoice handlers fall back when it is null.
     */
    private var ticketDetails : Ticket? = null
    /**
     * The !! throws a NullPointerException while the view model is being built if the navigation
     * arguments lack "ticket", "booking_spot" or "extend", so all three must be supplied.
     */
    private var _ticketId: String = savedStateHandle["ticket"]!!
    private var _bookingSpotFlag: Boolean = savedStateHandle["booking_spot"]!!
    private var _extendFlag: Boolean = savedStateHandle["extend"]!!

    /**
     * These flows have no replay and no buffer. An event sent while nothing is collecting is
     * dropped, and emit suspends until every current collector has taken the value.
     */
    private val _showLockTimerFlow = MutableSharedFlow<Ticket>()
    val showLockTimerFlow = _showLockTimerFlow.asSharedFlow()

    private val _ticketDetailsFlow = MutableSharedFlow<Ticket>()
    val ticketDetailsFlow = _ticketDetailsFlow.asSharedFlow()

    /**
     * This is separate from the base class's showProgressFlow and hideProgressFlow. It carries
     * true while a ticket load is running and false once it succeeds or fails.
     */
    private val _showTicketProgressFlow = MutableSharedFlow<Boolean>()
    val showTicketProgress = _showTicketProgressFlow.asSharedFlow()

    private val _hidePastStatusLayout = MutableSharedFlow<Unit>()
    val hidePastStatusLayout = _hidePastStatusLayout.asSharedFlow()

    private val _showPastStatusLayout = MutableSharedFlow<Unit>()
    val showPastStatusLayout = _showPastStatusLayout.asSharedFlow()

    private val _hideActiveStatusLayout = MutableSharedFlow<Unit>()
    val hideActiveStatusLayout = _hideActiveStatusLayout.asSharedFlow()

    private val _showActiveStatusLayout = MutableSharedFlow<Unit>()
    val showActiveStatusLayout = _showActiveStatusLayout.asSharedFlow()

    private val _hideExtentBtnLayout = MutableSharedFlow<Unit>()
    val hideExtentBtnLayout = _hideExtentBtnLayout.asSharedFlow()

    private val _showExtentBtnLayout = MutableSharedFlow<Unit>()
    val showExtentBtnLayout = _showExtentBtnLayout.asSharedFlow()

    /**
     * Carries the ticket's zone together with the ticket, for the extend action.
     */
    private val _navigateToBookingSpot = MutableSharedFlow<Pair<Zone, Ticket>>()
    val navigateToBookingSpot = _navigateToBookingSpot.asSharedFlow()

    private val _showSuccessMessage = MutableSharedFlow<Int>()
    val showSuccessMessage: SharedFlow<Int> = _showSuccessMessage.asSharedFlow()

    private val _selectedGuestVehicleFlow = MutableSharedFlow<Vehicle>()
    val selectedGuestVehicleFlow = _selectedGuestVehicleFlow.asSharedFlow()

    private val _showUserPlateNumberLayout = MutableSharedFlow<Unit>()
    val showUserPlateNumberLayout = _showUserPlateNumberLayout.asSharedFlow()

    private val _hideUserPlateNumberLayout = MutableSharedFlow<Unit>()
    val hideUserPlateNumberLayout = _hideUserPlateNumberLayout.asSharedFlow()

    private val _showGuestPlateNumberLayout = MutableSharedFlow<Unit>()
    val showGuestPlateNumberLayout = _showGuestPlateNumberLayout.asSharedFlow()

    private val _hideGuestPlateNumberLayout = MutableSharedFlow<Unit>()
    val hideGuestPlateNumberLayout = _hideGuestPlateNumberLayout.asSharedFlow()

    private val _showUserKSAPlateNumberLayout = MutableSharedFlow<Unit>()
    val showUserKSAPlateNumberLayout = _showUserKSAPlateNumberLayout.asSharedFlow()

    /**
     * Unlike the KSA variant, this event carries the plate number so the screen can show it as
     * text.
     */
    private val _showUserOtherPlateNumberLayout = MutableSharedFlow<String>()
    val showUserOtherPlateNumberLayout = _showUserOtherPlateNumberLayout.asSharedFlow()

    private val _showGuestKSAPlateNumberLayout = MutableSharedFlow<Unit>()
    val showGuestKSAPlateNumberLayout = _showGuestKSAPlateNumberLayout.asSharedFlow()

    private val _showGuestOtherPlateNumberLayout = MutableSharedFlow<String>()
    val showGuestOtherPlateNumberLayout = _showGuestOtherPlateNumberLayout.asSharedFlow()

    private val _navigateToBack = MutableSharedFlow<Unit>()
    val navigateToBack = _navigateToBack.asSharedFlow()

    private val _navigateToBackWithRefresh = MutableSharedFlow<Unit>()
    val navigateToBackWithRefresh = _navigateToBackWithRefresh.asSharedFlow()

    /**
     * The first value is the invoice URL and the second is the ticket number.
     */
    private val _navigateToInvoice = MutableSharedFlow<Pair<String, String>>()
    val navigateToInvoice = _navigateToInvoice.asSharedFlow()

    private val _showDiscountLabelContainer = MutableSharedFlow<Unit>()
    val showDiscountLabelContainer = _showDiscountLabelContainer.asSharedFlow()

    private val _showPriceInfoLabelContainer = MutableSharedFlow<Unit>()
    val showPriceInfoLabelContainer = _showPriceInfoLabelContainer.asSharedFlow()

    private val _showInvoiceBtn = MutableSharedFlow<Unit>()
    val showInvoiceBtn = _showInvoiceBtn.asSharedFlow()

    private val _showGoToHomeBtn = MutableSharedFlow<Unit>()
    val showGoToHomeBtn = _showGoToHomeBtn.asSharedFlow()


    /**
     * getLoginFlag runs first and launches its own collection, so the success-message coroutine
     * below does not wait for the ticket to load.
     */
    init {

        getLoginFlag()

        viewModelScope.launch {
            // A message appears only when the screen was opened from the booking flow. The extend
            // flag then chooses the "extended" text over the "created" text.
            if(_bookingSpotFlag) {
                if(_extendFlag){
                    _showSuccessMessage.emit(R.string.booking_summary_ticket_extended_msg)
                }else{
                    _showSuccessMessage.emit(R.string.booking_summary_ticket_created_msg)
                }
            }
        }
    }

    private fun getLoginFlag(){
        // Each value the login flag sends starts a new collection of ticket details, so if the
        // flag sends twice, two loads run.
        getLoginFlagUseCase().onEach {
            if(it){
               ticketDetails()
            }
            else{
                guestTicketDetails()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * For a signed-in user, the user plate layout is shown and the guest layout is hidden, then
     * the Saudi flag chooses the KSA layout or the plain-text plate.
     */
    private suspend fun showUserPlateNumber(vehicle: Vehicle){
        _showUserPlateNumberLayout.emit(Unit)
        _hideGuestPlateNumberLayout.emit(Unit)
        if(vehicle.isSaudi){
            _showUserKSAPlateNumberLayout.emit(Unit)
        }
        else{
            _showUserOtherPlateNumberLayout.emit(vehicle.plateNumber)
        }
    }

    private suspend fun showGuestPlateNumber(vehicle: Vehicle){
        // The guest path sends the whole vehicle first so the screen can fill in the guest plate
        // fields.
        _selectedGuestVehicleFlow.emit(vehicle)
        _showGuestPlateNumberLayout.emit(Unit)
        _hideUserPlateNumberLayout.emit(Unit)
        if(vehicle.isSaudi){
            _showGuestKSAPlateNumberLayout.emit(Unit)
        }
        else{
            _showGuestOtherPlateNumberLayout.emit(vehicle.plateNumber)
        }

    }

    private fun ticketDetails() {
        getTicketDetailsUseCase(ticketId = _ticketId).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Loading turns on both the shared progress indicator and the ticket-specific
                    // one.
                    showProgressFlow.emit(true)
                    _showTicketProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // The ticket is sent to the screen before it is cached. showLockTimer launches
                    // a separate coroutine, so this path does not wait for the timer event.
                    _ticketDetailsFlow.emit(result.data)
                    showLockTimer(result.data)
                    ticketDetails = result.data
                    _showTicketProgressFlow.emit(false)
                    // When checkTimeIsAfter returns false for the end time, the ticket is shown as
                    // past and the extend button is hidden. Otherwise it is shown as active with
                    // the extend button visible.
                    if (!GeneralUtility.checkTimeIsAfter(result.data.endTime)) {
                        _showPastStatusLayout.emit(Unit)
                        _hideActiveStatusLayout.emit(Unit)
                        _hideExtentBtnLayout.emit(Unit)
                    }
                    else {
                        _hidePastStatusLayout.emit(Unit)
                        _showActiveStatusLayout.emit(Unit)
                        _showExtentBtnLayout.emit(Unit)
                    }
                    showUserPlateNumber(result.data.vehicle)
                    showTotalCostView(result.data.totalCost)
                }

                is Result.Error -> {
                    _showTicketProgressFlow.emit(false)
                    hideProgressFlow.emit(true)
                    // Forwards the error message through the base class's error flow after both
                    // progress indicators are turned off.
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A nonzero total shows the price info and the invoice button. A total equal to 0 shows the
     * discount label and the go-home button instead.
     */
    private suspend fun showTotalCostView(totalCost: Number) {
        if (totalCost != 0){
            _showPriceInfoLabelContainer.emit(Unit)
            _showInvoiceBtn.emit(Unit)
        }
        else{
            _showDiscountLabelContainer.emit(Unit)
            _showGoToHomeBtn.emit(Unit)
        }
    }

    private fun guestTicketDetails() {
        // Mirrors ticketDetails but uses the guest lookup and the guest plate layout.
        getGuestTicketDetailsUseCase(ticketId = _ticketId).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                    _showTicketProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _ticketDetailsFlow.emit(result.data)
                    showLockTimer(result.data)
                    ticketDetails = result.data
                    _showTicketProgressFlow.emit(false)
                    if (!GeneralUtility.checkTimeIsAfter(result.data.endTime)) {
                        _showPastStatusLayout.emit(Unit)
                        _hideActiveStatusLayout.emit(Unit)
                        _hideExtentBtnLayout.emit(Unit)
                    }
                    else {
                        _hidePastStatusLayout.emit(Unit)
                        _showActiveStatusLayout.emit(Unit)
                        _showExtentBtnLayout.emit(Unit)
                    }
                    showGuestPlateNumber(result.data.vehicle)
                    showTotalCostView(result.data.totalCost)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    _showTicketProgressFlow.emit(false)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleOnExtendClick(): Job =
        viewModelScope.launch {
            // Nothing is sent until a ticket has loaded and that ticket has a zone.
            ticketDetails?.zone?.let {
                _navigateToBookingSpot.emit(Pair(it, ticketDetails!!))
            }
        }

    fun handleOnBackClick(isTaskRoot: Boolean): Job =
        viewModelScope.launch {
            // A plain back event is sent only when the screen was not reached from the booking
            // flow and is not the task root. For example, bookingSpot=false with isTaskRoot=true,
            // or any case with bookingSpot=true, sends the refresh variant.
            if(!_bookingSpotFlag && !isTaskRoot)
                _navigateToBack.emit(Unit)
            else
                _navigateToBackWithRefresh.emit(Unit)
        }

    fun handleOnDownloadInvoiceClick(): Job =
        viewModelScope.launch {
            // The invoice URL is the Retrofit base URL followed by the invoice path, with the
            // ticket id as the id query parameter.
            val invoice = "${RetrofitModule.baseUrl()}invoice/id?id=$_ticketId"
            // If no ticket has loaded yet, the literal "TicketNumber" is used as the second value.
            val ticketNumber = ticketDetails?.ticketNumber ?: "TicketNumber"
            _navigateToInvoice.emit(Pair(invoice,ticketNumber))
        }

    /**
     * The lock timer event is sent only for screens opened from the booking flow.
     */
    private fun showLockTimer(ticket: Ticket): Job = viewModelScope.launch {
        if(_bookingSpotFlag)
            _showLockTimerFlow.emit(ticket)
    }

    /**
     * Builds a text like "1d:2h:5m". The day part is left out when days is 0, giving "2h:5m",
     * while hours always appear, even as "0h:5m". Numbers are not zero-padded, and negative values
     * pass through unchanged.
     */
    fun returnTime(remainingMinutes : Long, remainingHours : Long, remainingDays : Long) : String {
        var remainingTime = ""
        if (remainingDays != 0L)
            remainingTime = "${remainingTime}${remainingDays}d:"
        remainingTime += "${remainingHours}h:"
        remainingTime += "${remainingMinutes}m"
        return remainingTime
    }
}
