/*
 * Runs the booking summary screen for a parking ticket. It reads the zone, hours, cost, vehicle
 * and an optional existing ticket from the saved state, pushes them to the screen through
 * replaying shared flows, and turns the pay click into a create or extend request. Each request
 * takes one of eight paths, chosen by whether the user is logged in, whether an existing ticket is
 * being extended, and whether the discount is exactly 100 percent. A fully discounted ticket goes
 * straight to the success signal; the rest emit navigateToPayment, and after the payment SDK
 * reports back, handlePaymentResult confirms the ticket with the transaction reference. The pay,
 * confirm and payment-configuration steps all read isLogin, _ticketId and userData, so the login
 * flag, the ticket request and the user fetch must have landed before those steps run.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.CostData
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ConfirmExtensionTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ConfirmTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.CreateDiscountedTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ExtendDiscountedTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ExtendTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestCardsUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetUserCardsUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestConfirmExtentionTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestConfirmTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestCreateDiscountedTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestExtendDiscountedTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestExtendTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestInitiateTicketUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.InitiateTicketUseCase
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethod
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * All screen state lives in private fields that init fills from navigation arguments. Every public
 * action launches in viewModelScope, so pending requests stop when the view model is cleared.
 */
@HiltViewModel
class BookingSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val getGuestCardsUseCase: GetGuestCardsUseCase,
    private val initiateTicketUseCase: InitiateTicketUseCase,
    private val confirmTicketUseCase: ConfirmTicketUseCase,
    private val extendTicketUseCase: ExtendTicketUseCase,
    private val confirmExtensionTicketUseCase: ConfirmExtensionTicketUseCase,
    private val createDiscountedTicketUseCase: CreateDiscountedTicketUseCase,
    private val extendDiscountedTicketUseCase: ExtendDiscountedTicketUseCase,
    private val guestInitiateTicketUseCase: GuestInitiateTicketUseCase,
    private val guestConfirmTicketUseCase: GuestConfirmTicketUseCase,
    private val guestExtendTicketUseCase: GuestExtendTicketUseCase,
    private val guestConfirmExtentionTicketUseCase: GuestConfirmExtentionTicketUseCase,
    private val guestCreateDiscountedTicketUseCase: GuestCreateDiscountedTicketUseCase,
    private val guestExtendDiscountedTicketUseCase: GuestExtendDiscountedTicketUseCase,
    private val preferencesUtility: PreferencesUtility
) : BaseViewModel() {

    /**
     * Every successful discounted create or extend, and every successful confirm, sets this just
     * before _navigateToSuccessPayment emits. It is lateinit, so reading it before any such
     * success throws UninitializedPropertyAccessException.
     */
    internal lateinit var _bookingDetailsNavigationData: BookingDetailsNavigationData
    /**
     * getUser assigns this only when the user flow yields a non-null user. The customer name,
     * shipping name and phone helpers read it when isLogin is true or a saved card is chosen, so
     * it must be assigned before they run.
     */
    private lateinit var userData: User
    /**
     * Each login-flag emission rewrites this. Until the first emission it stays false, so a pay
     * click made before then takes the guest paths.
     */
    private var isLogin = false

    /**
     * init sets this and the next four fields from navigation arguments. The non-null ones use !!,
     * so a missing argument throws while the view model is being constructed.
     */
    private var _selectedNumberOfHours: Int
    private var _selectedZone: Zone
    /**
     * Null means a new booking. Non-null means the pay click extends this ticket, and the
     * extension confirms send its id.
     */
    private var _ticket: Ticket?
    private var _selectedCostData: CostData
    private var _selectedVehicle: Vehicle
    /**
     * Every payment-method callback replaces this, and it becomes null when the callback bundle
     * carries no card.
     */
    private var _selectedCard: PaymentCard? = null
    /**
     * This and the next field are the guest contact details from navigation.
     * getSelectedFullMobileNumber joins them, and guestInitiateTicket sends each one separately.
     */
    private var _selectedCountryCode: String? = null
    private var _selectedMobileNumber: String? = null
    /**
     * Holds the ticket id returned by the latest standard create or extend. confirmTicket and
     * guestConfirmTicket send it, and the payment configuration uses it as the cart id, so one of
     * those requests must succeed first.
     */
    private var _ticketId = ""
    private var _checkoutId = ""
    /**
     * getUserCards and getGuestCards replace this list on success; a failed fetch keeps the
     * previous list.
     */
    private var _userCards = ArrayList<PaymentCard>()


    // --- UI component updates ---

    /**
     * Emits the newly selected zone to the UI.
     */
    private val _selectedZoneFlow = MutableSharedFlow<Zone>(replay = 1)
    /**
     * Replays the last zone, so a screen that subscribes after init still receives the zone
     * emitted there.
     */
    val selectedZoneFlow: SharedFlow<Zone> = _selectedZoneFlow.asSharedFlow()

    /**
     * Emits the new cost data to the UI.
     */
    private val _selectedCostDataFlow = MutableSharedFlow<CostData>(replay = 1)
    val selectedCostDataFlow: SharedFlow<CostData> = _selectedCostDataFlow.asSharedFlow()

    /**
     * Only one of this flow and the next receives the vehicle, picked by the login flag:
     * showGuestPlateNumber uses this one and showUserPlateNumber uses the next.
     */
    private val _selectedGuestVehicleFlow = MutableSharedFlow<Vehicle>(replay = 1)
    val selectedGuestVehicleFlow: SharedFlow<Vehicle> = _selectedGuestVehicleFlow.asSharedFlow()

    private val _selectedUserVehicleFlow = MutableSharedFlow<Vehicle>(replay = 1)
    val selectedUserVehicleFlow: SharedFlow<Vehicle> = _selectedUserVehicleFlow.asSharedFlow()

    /**
     * Emits a signal to show the plate number layout.
     */
    private val _showUserPlateNumberLayout = MutableSharedFlow<Unit>(replay = 1)
    /**
     * The show and hide flows for the plate layouts are separate replaying flows. A late
     * subscriber gets the last emission of each, for example the show for the user layout together
     * with the hide for the guest layout.
     */
    val showUserPlateNumberLayout: SharedFlow<Unit> = _showUserPlateNumberLayout.asSharedFlow()

    private val _hideUserPlateNumberLayout = MutableSharedFlow<Unit>(replay = 1)
    val hideUserPlateNumberLayout: SharedFlow<Unit> = _hideUserPlateNumberLayout.asSharedFlow()

    private val _showGuestPlateNumberLayout = MutableSharedFlow<Unit>(replay = 1)
    val showGuestPlateNumberLayout: SharedFlow<Unit> = _showGuestPlateNumberLayout.asSharedFlow()

    private val _hideGuestPlateNumberLayout = MutableSharedFlow<Unit>(replay = 1)
    val hideGuestPlateNumberLayout: SharedFlow<Unit> = _hideGuestPlateNumberLayout.asSharedFlow()

    /**
     * Emits a signal to show the Saudi (KSA) plate number layout.
     */
    private val _showUserKSAPlateNumberLayout = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Either this flow or showUserOtherPlateNumberLayout fires, chosen by the vehicle's isSaudi
     * flag.
     */
    val showUserKSAPlateNumberLayout: SharedFlow<Unit> = _showUserKSAPlateNumberLayout.asSharedFlow()

    /**
     * Emits a signal to show the other country plate number layout with its number.
     */
    private val _showUserOtherPlateNumberLayout = MutableSharedFlow<String>(replay = 1)
    /**
     * Carries the vehicle's plateNumber, which is only sent for non-Saudi plates.
     */
    val showUserOtherPlateNumberLayout: SharedFlow<String> = _showUserOtherPlateNumberLayout.asSharedFlow()

    private val _showGuestKSAPlateNumberLayout = MutableSharedFlow<Unit>(replay = 1)
    val showGuestKSAPlateNumberLayout: SharedFlow<Unit> = _showGuestKSAPlateNumberLayout.asSharedFlow()

    /**
     * Emits a signal to show the other country plate number layout with its number.
     */
    private val _showGuestOtherPlateNumberLayout = MutableSharedFlow<String>(replay = 1)
    /**
     * This guest counterpart also carries plateNumber, and only for non-Saudi plates.
     */
    val showGuestOtherPlateNumberLayout: SharedFlow<String> = _showGuestOtherPlateNumberLayout.asSharedFlow()

    /**
     * Signals the UI to enable the payment button.
     */
    private val _payBtnEnable = MutableSharedFlow<Unit>(replay = 1)
    /**
     * The enable and disable flows replay on their own, so both can hold a value at once. That is
     * why the callback handlers clear the opposite cache with resetReplayCache before emitting.
     */
    val payBtnEnable: SharedFlow<Unit> = _payBtnEnable.asSharedFlow()

    /**
     * Signals the UI to disable the payment button.
     */
    private val _payBtnDisable = MutableSharedFlow<Unit>(replay = 1)
    val payBtnDisable: SharedFlow<Unit> = _payBtnDisable.asSharedFlow()

    // --- Navigation events ---

    /**
     * Emits a signal to trigger navigation to the success payment screen.
     */
    private val _navigateToSuccessPayment = MutableSharedFlow<Unit>()
    /**
     * The navigation flows have no replay and no buffer. An emit with no collector is dropped, and
     * with collectors it suspends until each one has taken the value.
     */
    val navigateToSuccessPayment: SharedFlow<Unit> = _navigateToSuccessPayment.asSharedFlow()

    /**
     * Signals navigation to the booking details screen with the ticket ID.
     */
    internal val _navigateToBookingDetails = MutableSharedFlow<BookingDetailsNavigationData>()
    /**
     * Declared internal, so code in the same module outside the class can emit on it.
     */
    val navigateToBookingDetails: SharedFlow<BookingDetailsNavigationData> = _navigateToBookingDetails.asSharedFlow()

    /**
     * Signals navigation to the home screen.
     */
    internal val _navigateToHome = MutableSharedFlow<Unit>()
    val navigateToHome: SharedFlow<Unit> = _navigateToHome.asSharedFlow()

    private var _selectedPaymentMethod: PaymentMethod = PaymentMethod.NewCard
    /**
     * Starts as NewCard until the payment-method sheet returns a choice. getCustomerName reads it
     * to decide whether to send a name.
     */
    val selectedPaymentMethod: PaymentMethod
        get() = _selectedPaymentMethod

    // --- Payment selection ---

    private val _selectedCardFlow = MutableSharedFlow<Pair<PaymentCard, Int>>()
    /**
     * Pairs the chosen card with the drawable id of its brand logo, which
     * handlePaymentMethodCallback picks.
     */
    val selectedCardFlow: SharedFlow<Pair<PaymentCard, Int>> = _selectedCardFlow.asSharedFlow()

    private val _selectedPaymentMethodFlow = MutableSharedFlow<PaymentMethod>()
    val selectedPaymentMethodFlow: SharedFlow<PaymentMethod> = _selectedPaymentMethodFlow.asSharedFlow()

    private val _navigateToPaymentMethods = MutableSharedFlow<Triple<ArrayList<PaymentCard>, PaymentMethod, PaymentCard?>>()
    /**
     * Carries a copy of the cards, the current method and the current card (null when none is
     * chosen) to the payment-methods screen.
     */
    val navigateToPaymentMethods: SharedFlow<Triple<ArrayList<PaymentCard>, PaymentMethod, PaymentCard?>> = _navigateToPaymentMethods.asSharedFlow()

    private val _navigateToPayment = MutableSharedFlow<Triple<String, Double, Boolean>>()
    /**
     * Carries the ticket id, the amount to charge and an extension flag. The flag is true only on
     * the two standard extend paths and false on the two standard create paths.
     */
    val navigateToPayment: SharedFlow<Triple<String, Double, Boolean>> = _navigateToPayment.asSharedFlow()

    private val _navigateToPaymentError = Channel<String>(Channel.BUFFERED)
    /**
     * Unlike the shared flows, this buffered channel holds error messages until the screen
     * receives them and hands each message to a single collector once.
     */
    val navigateToPaymentError: Flow<String> = _navigateToPaymentError.receiveAsFlow()

    private val _showHasFreeParkContainer = MutableSharedFlow<Unit>(replay = 1)
    /**
     * This flow and the next are chosen in init from the cost data's hasFreeHours.
     */
    val showHasFreeParkContainer: SharedFlow<Unit> = _showHasFreeParkContainer.asSharedFlow()

    private val _hideHasFreeParkContainer = MutableSharedFlow<Unit>(replay = 1)
    val hideHasFreeParkContainer: SharedFlow<Unit> = _hideHasFreeParkContainer.asSharedFlow()

    private val _showDiscountLabelContainer = MutableSharedFlow<Unit>(replay = 1)
    val showDiscountLabelContainer: SharedFlow<Unit> = _showDiscountLabelContainer.asSharedFlow()

    private val _hideDiscountLabelContainer = MutableSharedFlow<Unit>(replay = 1)
    val hideDiscountLabelContainer: SharedFlow<Unit> = _hideDiscountLabelContainer.asSharedFlow()

    private val _showPlateColor = MutableSharedFlow<String>(replay = 1)
    /**
     * Carries the vehicle's plateTypeColor text; init emits it only when that text is non-empty.
     */
    val showPlateColor: SharedFlow<String> = _showPlateColor.asSharedFlow()

    private val _hidePlateColor = MutableSharedFlow<Unit>(replay = 1)
    val hidePlateColor: SharedFlow<Unit> = _hidePlateColor.asSharedFlow()

    init {
        _selectedNumberOfHours = savedStateHandle.get<Int>("number_of_hours")!!
        _selectedZone = savedStateHandle.get<Zone>("zone")!!
        // The ticket argument is optional, so there is no !! here; a missing value keeps the
        // new-booking paths.
        _ticket = savedStateHandle.get<Ticket>("ticket")
        _selectedCostData = savedStateHandle.get<CostData>("cost_data")!!
        _selectedVehicle = savedStateHandle.get<Vehicle>("vehicle")!!
        _selectedCountryCode = savedStateHandle.get<String>("country_code")
        _selectedMobileNumber = savedStateHandle.get<String>("mobile_number")
        // These flows (and the plate ones getLoginFlag sends) replay their last value: init runs
        // before the screen collects.
        viewModelScope.launch {
            _selectedZoneFlow.emit(_selectedZone)
            _selectedCostDataFlow.emit(_selectedCostData)
            // For example, a ticketDiscountPercentage of 100 shows the discount label and enables
            // pay at once, since no card is needed. A value of 50 hides the label and keeps pay
            // disabled until a method or a card arrives.
            if (!isDiscountedTicket()) {
                _hideDiscountLabelContainer.emit(Unit)
                _payBtnDisable.emit(Unit)
            } else {
                _showDiscountLabelContainer.emit(Unit)
                _payBtnEnable.emit(Unit)
            }
            // A null plateTypeColor and an empty one both end in the hide branch.
            if (_selectedVehicle.plateTypeColor?.isNotEmpty() == true) {
                _showPlateColor.emit(_selectedVehicle.plateTypeColor.toString())
            } else {
                _hidePlateColor.emit(Unit)
            }
            if(_selectedCostData.hasFreeHours){
                _showHasFreeParkContainer.emit(Unit)
            }else{
                _hideHasFreeParkContainer.emit(Unit)
            }
        }

        // Starts collecting the login flag after the launch above. The plate layouts and the card
        // fetch depend on that flag, not on anything emitted in the launch.
        getLoginFlag()
    }

    /**
     * Only exactly 100 counts. A value of 99 is treated as a standard ticket that goes through
     * payment, and its request still sends the full cost for extensions.
     */
    private fun isDiscountedTicket() =
        _selectedCostData.ticketDiscountPercentage == 100

    /**
     * Reads two optional parcelables from the payment-methods result, and either one may be
     * absent. The two are handled in separate launches.
     */
    fun handlePaymentMethodCallback(bundle: Bundle) {
        val selectedPaymentMethod = BundleCompat.getParcelable(bundle, "payment_method", PaymentMethod::class.java)
        // Any returned method enables pay, whatever card comes with it; the card check below can
        // then disable it again.
        if (selectedPaymentMethod != null) {
            _selectedPaymentMethod = selectedPaymentMethod
            viewModelScope.launch {
                _selectedPaymentMethodFlow.emit(_selectedPaymentMethod)
                // Both states replay, so the other one is dropped or it could win on a re-collect.
                _payBtnDisable.resetReplayCache()
                _payBtnEnable.emit(Unit)
            }
        }
        // When the bundle carries no card, _selectedCard becomes null, which clears an earlier
        // card, and no card or button flow is emitted.
        val selectedCard = BundleCompat.getParcelable(bundle, "user_selected_card", PaymentCard::class.java)
        viewModelScope.launch {
            _selectedCard = selectedCard
            selectedCard?.let { card ->
                val cardLogoId = when (card.brand.uppercase(Locale.getDefault())) {
                    "VISA" -> R.drawable.visa_logo
                    "MADA" -> R.drawable.ic_mada
                    "MASTERCARD" -> R.drawable.ic_mastercard
                    else -> R.drawable.place_holder_bg
                }
                _selectedCardFlow.emit(Pair(card, cardLogoId))
                // A card with empty lastFourDigits drops the replayed enable and emits disable, so
                // pay ends up disabled even if a method was chosen just before.
                if (card.lastFourDigits.isNotEmpty()) {
                    _payBtnEnable.emit(Unit)
                } else {
                    _payBtnEnable.resetReplayCache()
                    _payBtnDisable.emit(Unit)
                }
            }
        }

    }


    /**
     * isExtendedTicket picks the extension confirm over the new-ticket confirm; isLogin picks the
     * user or guest variant.
     */
    fun handlePaymentResult(paymentSdkTransactionDetails: PaymentSdkTransactionDetails, isExtendedTicket: Boolean) {

        val transactionReference = paymentSdkTransactionDetails.transactionReference

        // Both conditions are needed. An isAuthorized of null counts as not authorized, and an
        // authorized result without a reference falls into the error branch.
        if (paymentSdkTransactionDetails.isAuthorized == true && transactionReference != null) {

            handleConfirmTicket(isExtendedTicket, transactionReference)

        } else {
            // When paymentResult or its responseMessage is null, nothing is sent and the screen
            // gets no error.
            paymentSdkTransactionDetails.paymentResult?.let {
                it.responseMessage?.let { errorMessage ->
                    navigateToPaymentError(errorMessage)
                }
            }
        }
    }



    /**
     * Each of the four confirms sends transactionReference as checkoutId, and each reports
     * failures through the payment-error channel.
     */
    private fun handleConfirmTicket(isExtendedTicket: Boolean, transactionReference: String) =
        viewModelScope.launch {
            if (isLogin) {
                if (isExtendedTicket) {
                    confirmExtension(transactionReference)
                } else {
                    confirmTicket(transactionReference)
                }
            } else {
                if (isExtendedTicket) {
                    guestConfirmExtension(transactionReference)
                } else {
                    guestConfirmTicket(transactionReference)
                }
            }
        }

    /**
     * Returns the launched Job. deviceId is used only when a guest creates a new ticket; the other
     * three paths ignore it.
     */
    fun handlePayClick(deviceId: String) = viewModelScope.launch {

        if (isLogin) {
            if (_ticket != null) {
                extendTicket()
            } else {
                initiateTicket()
            }
        } else {
            if (_ticket != null) {
                guestExtendTicket()
            } else {
                guestInitiateTicket(deviceId)
            }

        }

    }

    fun navigateToPaymentMethods() = viewModelScope.launch {
        // Wrapping the list in a new ArrayList means changes made by the receiving screen do not
        // reach _userCards.
        _navigateToPaymentMethods.emit(Triple(ArrayList(_userCards), _selectedPaymentMethod, _selectedCard))
    }

    fun navigateToPaymentError(errorMessage: String) = viewModelScope.launch {
        // handlePaymentResult also routes the SDK's failure message through this method.
        _navigateToPaymentError.send(errorMessage) // Send the error message to the channel
    }


    /**
     * The branch runs again on every emission of the login flow, and each true value starts a
     * fresh getUser collection and, for standard tickets, a fresh getUserCards collection.
     */
    private fun getLoginFlag() {
        getLoginFlagUseCase().onEach { isLoggedIn ->
            if (isLoggedIn) {
                isLogin = true
                getUser()
                // Saved cards are fetched only when payment will be needed, since a fully
                // discounted ticket never reaches the payment screen.
                if (!isDiscountedTicket())
                    getUserCards()
                showUserPlateNumber()
            } else {
                isLogin = false
                showGuestPlateNumber()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Emits the vehicle before the layout signals, then shows the user layout and hides the guest
     * one. It finishes with the Saudi or the other-country variant.
     */
    private suspend fun showUserPlateNumber() {
        _selectedUserVehicleFlow.emit(_selectedVehicle)
        _showUserPlateNumberLayout.emit(Unit)
        _hideGuestPlateNumberLayout.emit(Unit)
        if (_selectedVehicle.isSaudi) {
            _showUserKSAPlateNumberLayout.emit(Unit)
        } else {
            _showUserOtherPlateNumberLayout.emit(_selectedVehicle.plateNumber)
        }
    }

    /**
     * Mirrors showUserPlateNumber with the roles reversed: it shows the guest layout and hides the
     * user one.
     */
    private suspend fun showGuestPlateNumber() {
        _selectedGuestVehicleFlow.emit(_selectedVehicle)
        _showGuestPlateNumberLayout.emit(Unit)
        _hideUserPlateNumberLayout.emit(Unit)
        if (_selectedVehicle.isSaudi) {
            _showGuestKSAPlateNumberLayout.emit(Unit)
        } else {
            _showGuestOtherPlateNumberLayout.emit(_selectedVehicle.plateNumber)
        }
    }

    /**
     * A null user is skipped, so userData keeps its earlier value or stays unassigned.
     */
    private fun getUser() {
        getUserUseCase().onEach { user ->
            user?.let {
                userData = it
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading shows the progress indicator. Success hides it and replaces the list with a copy;
     * Error hides it and sends the message to errorFlow.
     */
    private fun getUserCards() {
        getUserCardsUseCase().onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _userCards = ArrayList(result.data)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Handles results the same way as getUserCards but fills _userCards from the guest cards use
     * case.
     */
    private fun getGuestCards() {
        getGuestCardsUseCase().onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _userCards = ArrayList(result.data)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun initiateTicket() {
        // For example, with cost 20 and costAfterDiscount 0, a discounted ticket sends totalCost 0
        // and a standard one sends 20. The vehicle id is sent as a string.
        val data = hashMapOf<String, Any>(
            "startTime" to _selectedCostData.startTime,
            "endTime" to _selectedCostData.endTime,
            "totalCost" to (
                    if (isDiscountedTicket()) _selectedCostData.costAfterDiscount else _selectedCostData.cost
                    ),
            "vehicleId" to _selectedVehicle.id.toString(),
            "numberOfHours" to _selectedNumberOfHours,
            "siteId" to _selectedZone.id,
            "ticketSource" to "ANDROID"
        )
        // The same request map goes to either use case; only the discounted one skips payment.
        if (isDiscountedTicket()) {
            createDiscountTicket(data)
        } else {
            createStandardTicket(data)
        }
    }

    /**
     * On success this stores the returned ticket id before navigating, because the payment
     * configuration and confirmTicket read _ticketId later. The progress indicator is hidden only
     * on the Error branch.
     */
    private fun createStandardTicket(data: HashMap<String, Any>) {
        initiateTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    _ticketId = result.data.data.ticketId
                    _navigateToPayment.emit(Triple(_ticketId, _selectedCostData.cost.toDouble(), false))
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * There is no payment step here. The navigation data is stored with forExtend false before the
     * success signal, so whatever handles that signal can read it.
     */
    private fun createDiscountTicket(data: HashMap<String, Any>) {
        createDiscountedTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = false)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun guestInitiateTicket(deviceId: String) {
        // Unlike the logged-in request, this one sends the plate details and contact fields
        // instead of a vehicle id. Calling toString() on a null country code or mobile number
        // sends the text "null".
        val data = hashMapOf<String, Any>(
            "deviceId" to deviceId,
            "startTime" to _selectedCostData.startTime,
            "endTime" to _selectedCostData.endTime,
            "totalCost" to (
                    if (isDiscountedTicket()) _selectedCostData.costAfterDiscount else _selectedCostData.cost
                    ),
            "numberOfHours" to _selectedNumberOfHours,
            "siteId" to _selectedZone.id,
            "isSaudiPlate" to _selectedVehicle.isSaudi,
            "plateNumber" to _selectedVehicle.plateNumber,
            "countryCode" to _selectedCountryCode.toString(),
            "phoneNumber" to _selectedMobileNumber.toString(),
            "ticketSource" to "ANDROID"
        )
        // The plate type is only sent when the vehicle has one
        if (_selectedVehicle.plateTypeCode != null) {
            // plateTypeCode is converted to a string before it is added to the request.
            data["plateType"] = _selectedVehicle.plateTypeCode.toString()
        }

        if (isDiscountedTicket()) {
            createGuestDiscountedTicket(data)
        } else {
            createGuestStandardTicket(data)
        }
    }

    /**
     * Behaves like createStandardTicket but calls the guest use case; the payment amount is the
     * full cost with the extension flag false.
     */
    private fun createGuestStandardTicket(data: HashMap<String, Any>) {
        guestInitiateTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    _ticketId = result.data.data.ticketId
                    _navigateToPayment.emit(Triple(_ticketId, _selectedCostData.cost.toDouble(), false))
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Behaves like createDiscountTicket but calls the guest use case, storing forExtend false
     * before the success signal.
     */
    private fun createGuestDiscountedTicket(data: HashMap<String, Any>) {
        guestCreateDiscountedTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = false)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the _ticketId stored by the create step, so that create must have succeeded first.
     */
    private fun confirmTicket(transactionReference: String) {
        val data = hashMapOf<String, Any>(
            "checkoutId" to transactionReference,
            "ticketId" to _ticketId
        )

        confirmTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Short delay before showing the progress indicator
                    delay(50L)
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = false)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    // A confirm failure goes to the payment-error channel rather than errorFlow,
                    // unlike the create and extend failures.
                    _navigateToPaymentError.send(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Behaves like confirmTicket with the guest use case, sending the stored _ticketId as the
     * ticket id.
     */
    private fun guestConfirmTicket(transactionReference: String) {
        val data = hashMapOf<String, Any>(
            "checkoutId" to transactionReference,
            "ticketId" to _ticketId
        )

        guestConfirmTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Short delay before showing the progress indicator
                    delay(50L)
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = false)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    _navigateToPaymentError.send(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * extensionValue is always the undiscounted cost, even when this routes to the discounted
     * extend. handlePayClick calls this only when _ticket is non-null.
     */
    private fun extendTicket() {
        val data = hashMapOf<String, Any>(
            "ticketId" to _ticket!!.id,
            "extensionValue" to _selectedCostData.cost,
            "extensionHours" to _selectedNumberOfHours
        )
        if (isDiscountedTicket()) {
            extendDiscountedTicket(data)
        } else {
            extendStandardTicket(data)
        }
    }

    /**
     * Stores the ticket id from the extend response as the cart id and navigates to payment with
     * the extension flag true.
     */
    private fun extendStandardTicket(data: HashMap<String, Any>) {
        extendTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    _ticketId = result.data.data.ticketId
                    _navigateToPayment.emit(Triple(_ticketId, _selectedCostData.cost.toDouble(), true))
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Needs no payment; the navigation data uses the id from the response with forExtend true.
     */
    private fun extendDiscountedTicket(data: HashMap<String, Any>) {
        extendDiscountedTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData= BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = true)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the same map as extendTicket, with the undiscounted cost as extensionValue, and
     * routes to the guest use cases.
     */
    private fun guestExtendTicket() {
        val data = hashMapOf<String, Any>(
            "ticketId" to _ticket!!.id,
            "extensionValue" to _selectedCostData.cost,
            "extensionHours" to _selectedNumberOfHours
        )
        if (isDiscountedTicket()) {
            extendGuestDiscountedTicket(data)
        } else {
            extendGuestStandardTicket(data)
        }
    }

    /**
     * Behaves like extendStandardTicket with the guest use case, storing the returned id and
     * passing true as the extension flag.
     */
    private fun extendGuestStandardTicket(data: HashMap<String, Any>) {
        guestExtendTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    _ticketId = result.data.data.ticketId
                    _navigateToPayment.emit(Triple(_ticketId, _selectedCostData.cost.toDouble(), true))
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Behaves like extendDiscountedTicket with the guest use case, storing forExtend true before
     * the success signal.
     */
    private fun extendGuestDiscountedTicket(data: HashMap<String, Any>) {
        guestExtendDiscountedTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = true)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the original _ticket id, not the _ticketId taken from the extend response.
     */
    private fun confirmExtension(transactionReference: String) {
        val data = hashMapOf<String, Any>(
            "checkoutId" to transactionReference,
            "ticketId" to _ticket!!.id
        )

        confirmExtensionTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Short delay before showing the progress indicator
                    delay(50L)
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = true)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    _navigateToPaymentError.send(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Behaves like confirmExtension with the guest use case, also sending the original _ticket id.
     */
    private fun guestConfirmExtension(transactionReference: String) {
        val data = hashMapOf<String, Any>(
            "checkoutId" to transactionReference,
            "ticketId" to _ticket!!.id
        )

        guestConfirmExtentionTicketUseCase(data).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Short delay before showing the progress indicator
                    delay(50L)
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _bookingDetailsNavigationData = BookingDetailsNavigationData(ticketId = result.data.ticketDto.id, forExtend = true)
                    _navigateToSuccessPayment.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    _navigateToPaymentError.send(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleSuccessPaymentCallback(bundle: Bundle) = viewModelScope.launch {
        // Calls an overload of the same name that takes this view model and runs inside
        // viewModelScope.
        handleSuccessPaymentCallback(bundle, this@BookingSummaryViewModel)
    }

    fun handleErrorPaymentCallback(bundle: Bundle, deviceId: String) = viewModelScope.launch {
        // Calls an overload of the same name inside viewModelScope, passing this view model and
        // deviceId.
        handleErrorPaymentCallback(bundle, this@BookingSummaryViewModel, deviceId)
    }

    /**
     * Builds the payment SDK configuration for the amount the caller passes in. It should be
     * called after a create or extend has set _ticketId, which becomes the cart id.
     */
    fun generatePaytabsConfigurationDetails(
        selectedApm: PaymentSdkApms? = null,
        paymentScreenTitle: String,
        amount: Double
    ): PaymentSdkConfigurationDetails {
        // Only an "en" default language gets English; any other, such as "fr", gets Arabic.
        val languageCode = if (Locale.getDefault().language == "en") {
            PaymentSdkLanguageCode.EN
        } else {
            PaymentSdkLanguageCode.AR
        }

        val profileId = "YOUR_PROFILE_ID"
        val serverKey = "YOUR_SERVER_KEY"
        val clientKey = "YOUR_CLIENT_KEY"
        val currencyCode = "SAR"
        val cartId = _ticketId

        val showBillingInfo = false
        val showShippingInfo = false
        val forceShippingInfo = false

        // Lets the user opt in to saving the card, with the token in the Hex32 format.
        val tokenFormat = PaymentSdkTokenFormat.Hex32Format()
        val tokenizationType = PaymentSdkTokenise.USER_OPTIONAL

        val customerName = getCustomerName()
        val shippingCustomerName = getShippingName()
        // The phone number is fetched before the email because the email is built from it.
        val phoneNumber = getCustomerPhoneNumber()
        val email = getCustomerEmail(phoneNumber)

        // Apart from email, phone and name, the billing and shipping fields are fixed literals.
        val billingData = PaymentSdkBillingDetails(
            city = "Riyadh", countryCode = "SA", email = email, phoneNumber = phoneNumber,
            name = customerName, zip = "121321", street1 = "address street", state = ""
        )

        val shippingData = PaymentSdkShippingDetails(
            name = shippingCustomerName, city = "Riyadh", countryCode = "SA", state = "",
            street1 = "street2", zip = "3510", email = email, phoneNumber = phoneNumber
        )

        // Create configuration builder
        val configBuilder = PaymentSdkConfigBuilder(
            profileId, serverKey, clientKey, amount, currencyCode
        )
            .setCartDescription("Cart description")
            .setLanguageCode(languageCode)
            .setTokenise(tokenizationType, tokenFormat)
            .setMerchantCountryCode("SA")
            .setTransactionType(PaymentSdkTransactionType.SALE)
            .setTransactionClass(PaymentSdkTransactionClass.ECOM)
            .setCartId(cartId)
            .setBillingData(billingData)
            .setShippingData(shippingData)
            .showBillingInfo(showBillingInfo)
            .showShippingInfo(showShippingInfo)
            .forceShippingInfo(forceShippingInfo)
            .setScreenTitle(paymentScreenTitle)

        // Add alternative payment methods if specified
        selectedApm?.let { apm ->
            configBuilder.setAlternativePaymentMethods(listOf(apm))
        }

        // Generate and return configuration
        return configBuilder.build()
    }

    private fun getCustomerEmail(customerPhoneNumber: String?): String {
        val emailWithoutPlus = customerPhoneNumber?.replace("+", "")
        return emailWithoutPlus + "@customer.example"
    }

    private fun getCustomerName(): String {
        // Only a saved-card method sends the user's full name; every other method sends an empty
        // name.
        return if (selectedPaymentMethod is PaymentMethod.SavedCard) {
            userData.userFullName
        } else {
            ""
        }
    }

    private fun getShippingName(): String {
        // Logged-in users send their full name from userData; guests always send the same fixed
        // literal.
        return if (isLogin) {
            userData.userFullName
        } else {
            "Guest guest"
        }
    }

    private fun getCustomerPhoneNumber(): String? {
        // Guests use the number they entered, then fall back to the existing ticket's
        // ticketPhoneNumber, then to null.
        return if (isLogin) {
            userData.userPhoneNumber
        } else {
            val mobileNumber = getSelectedFullMobileNumber() ?: _ticket?.ticketPhoneNumber
            mobileNumber
        }
    }

    private fun getSelectedFullMobileNumber(): String? {
        // For example, country code "+44" and mobile "7000" give "+447000". A null country code
        // with a mobile number gives "null7000".
        return if (_selectedMobileNumber.isNullOrEmpty().not()) {
            _selectedCountryCode + _selectedMobileNumber
        } else {
            null
        }
    }


    /**
     * Being inner, each instance holds a reference to the enclosing view model. forExtend is true
     * only on the extend and extension-confirm paths.
     */
    inner class BookingDetailsNavigationData(val ticketId: String, val forExtend: Boolean)
}
