/*
 * Drives the invitations screen. When the user is logged in, it loads invitations and splits them
 * into expired, active and new lists, pushing each one to the screen through its own shared flow.
 * It also keeps a running list of new invitations, merged from full loads and from single detail
 * lookups, with no two entries sharing a visitorPermitId. The login state is cached in _isLogin by
 * a login-flag collection started in init. Most flows have no replay, so events emitted while
 * nothing collects are lost; only the new-invitations flow replays its latest list.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.invitations.model.EventStatus
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.domain.invitations.model.InvitationStatus
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationDetailsUseCase
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MyInvitationsViewModel @Inject constructor(
    private val getInvitationsUseCase: GetInvitationsUseCase,
    private val getInvitationDetailsUseCase: GetInvitationDetailsUseCase,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val preferencesUtility: PreferencesUtility
) : BaseViewModel() {

    /**
     * Latest value from the login-flag flow. It stays false until the first emission arrives, so
     * calls made before then take the not-logged-in path.
     */
    private var _isLogin = false

    /**
     * replay = 1 lets a collector that subscribes later, for example a recreated view, still
     * receive the current new-invitations list.
     */
    private val _showNewInvitationsList: MutableSharedFlow<List<Invitation>> =
        MutableSharedFlow(replay = 1)
    val newInvitationsList: SharedFlow<List<Invitation>> = _showNewInvitationsList.asSharedFlow()
    /**
     * Backing list for the new-invitations flow. Each emission sends a toList copy, so later
     * changes here do not alter a list the screen already holds.
     */
    private val currentInvitations = mutableListOf<Invitation>()

    private val _showExpiredInvitationsList: MutableSharedFlow<List<Invitation>> =
        MutableSharedFlow()
    val expiredInvitationsList = _showExpiredInvitationsList.asSharedFlow()

    private val _emptyExpiredInvitationsList: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val emptyExpiredInvitationsList = _emptyExpiredInvitationsList.asSharedFlow()

    private val _showActiveInvitationsList: MutableSharedFlow<List<Invitation>> =
        MutableSharedFlow()
    val activeInvitationsList = _showActiveInvitationsList.asSharedFlow()

    private val _hidePlaceHolder: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hidePlaceHolder = _hidePlaceHolder.asSharedFlow()

    private val _viewExpiredInvitationsList: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val showExpiredInvitationsList = _viewExpiredInvitationsList.asSharedFlow()

    private val _hideExpiredInvitationsList: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val hideExpiredInvitationsList = _hideExpiredInvitationsList.asSharedFlow()

    private val _showLoginWithNafathSheet: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val showLoginWithNafathSheet = _showLoginWithNafathSheet.asSharedFlow()

    private val _showInvitationSuccessDialog: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val showInvitationSuccessDialog = _showInvitationSuccessDialog.asSharedFlow()

    private val _showInvitationDefinitionDialog: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val showInvitationDefinitionDialog = _showInvitationDefinitionDialog.asSharedFlow()

    /**
     * Starts true, so the first toggle emits the hide event.
     */
    private var isExpiredVisible = true

    init {
        // The login-flag collection starts first but runs asynchronously, so _isLogin may still be
        // false just after init.
        getLoginFlag()
        getShowDefinitionFlag()
    }

    fun getLoginFlag() {
        getLoginFlagUseCase().onEach {
            _isLogin = it
        }.launchIn(viewModelScope)
    }

    private fun getShowDefinitionFlag() {
        // The flag is written only after the dialog event is emitted, so later instances of this
        // view model skip the dialog.
        val isAppeared = preferencesUtility.getBoolean("is_invitation_appeared", false)
        if (!isAppeared) {
            viewModelScope.launch {
                _showInvitationDefinitionDialog.emit(Unit)
                preferencesUtility.setBoolean("is_invitation_appeared", true)
            }
        }
    }

    /**
     * The success dialog is emitted at once, alongside the load, not after the load finishes.
     */
    fun refreshInvitations() {
        getInvitations()
        viewModelScope.launch {
            _showInvitationSuccessDialog.emit(Unit)
        }
    }

    /**
     * Each call starts a new collection of the use-case flow. Loading shows progress after a 50 ms
     * pause, Success hides progress and processes the list, and Error hides progress and reports
     * the message. When not logged in, the Nafath login sheet is requested instead.
     */
    fun getInvitations() {
        if (_isLogin) {
            getInvitationsUseCase().onEach {
                when (it) {
                    is Result.Loading -> {
                        delay(50)
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        // An empty result emits nothing further, so the placeholder, the lists and
                        // currentInvitations keep their earlier state.
                        if (it.data!!.isNotEmpty()) {
                            handleInvitationsList(it.data)
                        }
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(it.error.message)
                    }

                    else -> Unit
                }
            }.launchIn(viewModelScope)
        } else {
            viewModelScope.launch {
                Log.e("showNafath", "ShowNAfath")
                _showLoginWithNafathSheet.emit(Unit)
            }
        }
    }

    /**
     * PAST invitations go to expired whatever their invitation status. ACTIVE or UPCOMING ones go
     * to active if COMPLETE and to new if INCOMPLETE. Any other combination appears in no list.
     */
    private fun handleInvitationsList(data: List<Invitation>) {
        val expiredInvitations = data.filter { it.eventStatus == EventStatus.PAST }
        val activeInvitations = data.filter {
            (it.eventStatus == EventStatus.ACTIVE || it.eventStatus == EventStatus.UPCOMING) &&
                    it.invitationStatus == InvitationStatus.COMPLETE
        }
        val newInvitations = data.filter {
            (it.eventStatus == EventStatus.ACTIVE || it.eventStatus == EventStatus.UPCOMING) &&
                    it.invitationStatus == InvitationStatus.INCOMPLETE
        }
        viewModelScope.launch {
            // Ids in this load that are not new invitations. Example: current holds A and B, and
            // the load returns A complete, B incomplete and C incomplete. Then settledIds is {A},
            // A is removed and [B] is emitted, and addInvitations then emits [B, C]. Ids missing
            // from the load stay in the list.
            val settledIds = data.map { it.visitorPermitId }.toSet() -
                    newInvitations.map { it.visitorPermitId }.toSet()
            // removeAll returns true only when something was removed, so the list is re-emitted
            // only on a change.
            if (currentInvitations.removeAll { it.visitorPermitId in settledIds }) {
                _showNewInvitationsList.emit(currentInvitations.toList())
            }
            if (newInvitations.isNotEmpty()) {
                addInvitations(newInvitations)
            }
            if (expiredInvitations.isNotEmpty()) {
                _showExpiredInvitationsList.emit(expiredInvitations)
            } else {
                // A separate event lets the screen clear the expired section when no past
                // invitations come back.
                _emptyExpiredInvitationsList.emit(Unit)
            }
            if (activeInvitations.isNotEmpty()) {
                _showActiveInvitationsList.emit(activeInvitations)
            }
            if (data.isNotEmpty()) {
                _hidePlaceHolder.emit(Unit)
            }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun toggleExpiredVisibility() = viewModelScope.launch {
        isExpiredVisible = !isExpiredVisible
        if (isExpiredVisible) {
            _viewExpiredInvitationsList.emit(Unit)
        } else {
            _hideExpiredInvitationsList.emit(Unit)
        }
    }

    /**
     * Does nothing unless refreshList is true. Otherwise every login-flag emission sets _isLogin
     * first, so the detail lookup and the full load that follow read the fresh value. Each later
     * login change repeats both loads.
     */
    fun handleCheckUser(refreshList: Boolean, visitorPermitId: String?) {
        if (refreshList) {
            getLoginFlagUseCase().onEach {
                _isLogin = it
                if (visitorPermitId != null) {
                    getInvitationDetails(visitorPermitId)
                }
                getInvitations()
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Silently skips the lookup when not logged in or when visitorPermitId is null. A successful
     * result goes through addInvitation into the new-invitations list.
     */
    fun getInvitationDetails(visitorPermitId: String?) {
        if (_isLogin && visitorPermitId != null) {
            getInvitationDetailsUseCase(visitorPermitId).onEach {
                when (it) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        addInvitation(it.data!!)
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(it.error.message)
                    }

                    else -> Unit
                }
            }.launchIn(viewModelScope)
        }
    }

    // Skips invitations whose visitor permit is already listed
    suspend fun addInvitation(invitation: Invitation) {
        if (currentInvitations.any { it.visitorPermitId == invitation.visitorPermitId }) {
            return
        }
        currentInvitations.add(invitation)
        // The placeholder is hidden here as well, since a single added invitation can arrive
        // before any full list load.
        _hidePlaceHolder.emit(Unit)
        _showNewInvitationsList.emit(currentInvitations.toList())
    }

    /**
     * Only checks entries against currentInvitations, not against each other, so two inputs with
     * the same id are both added. Example: current [A] with input [A, B] adds only B and emits [A,
     * B]. Nothing is emitted when every input is already listed.
     */
    suspend fun addInvitations(invitations: List<Invitation>) {
        val newInvitations = invitations.filter { newInvitation ->
            currentInvitations.none { it.visitorPermitId == newInvitation.visitorPermitId }
        }
        if (newInvitations.isNotEmpty()) {
            currentInvitations.addAll(newInvitations)
            _showNewInvitationsList.emit(currentInvitations.toList())
        }
    }

}
