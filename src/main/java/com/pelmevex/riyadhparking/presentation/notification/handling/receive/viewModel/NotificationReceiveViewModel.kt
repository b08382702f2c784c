/*
 * Decides where a tapped notification should lead. It reads the launch extras from the saved state
 * and waits for the login flag from GetLoginFlagUseCase. Each time the flag arrives, it emits one
 * destination on one of four shared flows for the screen to collect.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationReceiveViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLoginFlagUseCase: GetLoginFlagUseCase
) : BaseViewModel() {

    /**
     * These four keys match the extras that both notification services put on the launch intent.
     * Any key that is absent stays null and steers the branch chosen in handleComingData.
     */
    private var _visitorPermitId: String? = savedStateHandle.get<String>("visitor_permit_id")
    private var _ticketId: String? = savedStateHandle.get<String>("ticket_id")
    private var _ticketType: String? = savedStateHandle.get<String>("ticket_type")
    private var _notificationType: String? = savedStateHandle.get<String>("notification_type")
    private var _isLogin = false

    /**
     * These flows keep the default of no replay, so a value emitted while no screen is collecting
     * is dropped, not held for later.
     */
    private val _navigateToBookingDetails = MutableSharedFlow<String>()
    val navigateToBookingDetails: SharedFlow<String> = _navigateToBookingDetails.asSharedFlow()

    private val _navigateToInvitationScreen = MutableSharedFlow<String>()
    val navigateToInvitationScreen: SharedFlow<String> = _navigateToInvitationScreen.asSharedFlow()

    private val _navigateToOnlineTicket = MutableSharedFlow<String>()
    val navigateToOnlineTicket: SharedFlow<String> = _navigateToOnlineTicket.asSharedFlow()

    private val _navigateToHome = MutableSharedFlow<Unit>()
    val navigateToHome: SharedFlow<Unit> = _navigateToHome.asSharedFlow()

    /**
     * Starting here means routing waits only on the login flag; no other call is needed.
     */
    init {
        getLoginFlag()
    }

    private fun getLoginFlag() {
        // Every value from the flag flow updates _isLogin and reruns the routing, so a flag that
        // changes after launch produces another navigation event.
        getLoginFlagUseCase.invoke().onEach {
            _isLogin = it
            handleComingData()
        }.launchIn(viewModelScope)
    }

    /**
     * Branches are tested top to bottom, so a visitor permit id wins even when ticket extras are
     * also present. For example, ticket_id "42" with ticket_type "GUEST" goes to booking details
     * with "42" when logged out, and to the online ticket when logged in. A lock-screen tap
     * (ticket_id plus notification_type, no ticket_type) passes the second test and ends in
     * booking details.
     */
    private fun handleComingData() = viewModelScope.launch {
        when {
            // ✅ Invitation Notification
            _visitorPermitId != null -> {
                _navigateToInvitationScreen.emit(_visitorPermitId!!)
            }
            // ✅ Invalid or Missing Ticket Info
            _ticketId == null || (_ticketType == null && _notificationType == null) -> {
                _navigateToHome.emit(Unit)
            }
            // ✅ Guest Notification (Direct Online Booking)
            _ticketType == "GUEST" && _isLogin -> {
                _navigateToOnlineTicket.emit("https://parking-web.example/bookingDetailsNew?ticketId=$_ticketId")
            }
            // ✅ Normal Booking Notification
            else -> {
                // The !! holds because the second branch already sent every null ticket id home.
                _navigateToBookingDetails.emit(_ticketId!!)
            }
        }
    }
}
