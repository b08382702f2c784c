/*
 * Drives a screen of license and visitor-permit lists. It turns use-case results into one-shot UI
 * events on many shared flows, and keeps tab state in two LiveData values. Init starts collecting
 * the login flag into _isLogin, which getVisitorsPermits, getMyLicensesList, getUser and the
 * public checkIsNafathUser read when called to choose between loading data and emitting logged-out
 * events. Successful loads cache licenses in _licenses and visits in _visitorsListFlow, and the
 * later status filters read those caches instead of reloading. For sharing, showShareSheet stores
 * link and visitId, and shareLink emits them.
 */
package com.pelmevex.riyadhparking.presentation.licenses.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.domain.license.model.VisitStatus
import com.pelmevex.riyadhparking.domain.license.usecase.GetLicenseUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetVisitorsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.BundleConstants
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MyLicensesViewModel @Inject constructor(
    private val getLicenseUseCase: GetLicenseUseCase,
    private val getVisitorsUseCase: GetVisitorsUseCase,
    internal val getUserUseCase: GetUserUseCase,
    private val getLoginFlagUseCase: GetLoginFlagUseCase
) : BaseViewModel() {

    /**
     * Starts false and is set by each emission of the login-flag flow, so any call made before the
     * first emission takes the logged-out branch.
     */
    private var _isLogin = false

    /**
     * Set true by requestLoginForInvitation and never reset in this class; while true,
     * handleCheckUser emits loggedInForInvitation instead of reloading licenses.
     */
    private var isInvitationLogin = false
    /**
     * Written together with visitId by showShareSheet and read by shareLink, which emits nothing
     * while link is still null.
     */
    private var link: String? = null
    private var visitId: String? = null
    /**
     * Holds the latest license list from a successful load and is empty until then;
     * requestsPermitsList and filterLicensesList filter it by status.
     */
    private var _licenses = mutableListOf<License>()
    /**
     * Every backing MutableSharedFlow here is created with no replay, so an event emitted while
     * nothing collects is lost, and emit suspends until current collectors take it.
     */
    private val _setupInitialAdapter = MutableSharedFlow<Pair<Unit, Int>>()
    val setupInitialAdapter = _setupInitialAdapter.asSharedFlow()
    private val _hideEmptyLayout = MutableSharedFlow<Unit>()
    val hideEmptyLayout = _hideEmptyLayout.asSharedFlow()
    private val _showEmptyLayout = MutableSharedFlow<Unit>()
    val showEmptyLayout = _showEmptyLayout.asSharedFlow()
    private val _hideRecyclerView = MutableSharedFlow<Unit>()
    val hideRecyclerView = _hideRecyclerView.asSharedFlow()
    private val _showRecyclerView = MutableSharedFlow<Unit>()
    val showRecyclerView = _showRecyclerView.asSharedFlow()
    private val _activeListFlow = MutableSharedFlow<List<License>>()
    val activeListFlow = _activeListFlow.asSharedFlow()
    private val _filterListFlow = MutableSharedFlow<List<License>>()
    val filterListFlow = _filterListFlow.asSharedFlow()
    private val _expiredListFlow = MutableSharedFlow<List<License>>()
    val expiredListFlow = _expiredListFlow.asSharedFlow()
    /**
     * These are aliases of the same flows, so a collector on either name receives the same
     * emissions.
     */
    val activePermits = activeListFlow
    val expiredPermits = expiredListFlow
    private val _hideRequestTab = MutableSharedFlow<Unit>()
    val hideRequestTab = _hideRequestTab.asSharedFlow()
    /**
     * The backing flows marked internal can be emitted to by other code in the module, not only
     * through the methods of this class.
     */
    internal val _showVerifyWithNafathSheet = MutableSharedFlow<Unit>()
    val showVerifyWithNafathSheet = _showVerifyWithNafathSheet.asSharedFlow()
    private val _openVisitorsLauncher = MutableSharedFlow<Unit>()
    val openVisitorsLauncher = _openVisitorsLauncher.asSharedFlow()
    private val _showSignUpSheet = MutableSharedFlow<Unit>()
    val showSignUpSheet = _showSignUpSheet.asSharedFlow()
    private val _showInvitationsLoginWithNafathSheet = MutableSharedFlow<Unit>()
    val showInvitationsLoginWithNafathSheet = _showInvitationsLoginWithNafathSheet.asSharedFlow()
    internal val _navToAddPermit = MutableSharedFlow<Unit>()
    val navToAddPermit = _navToAddPermit.asSharedFlow()
    private val _enableRequestVisitBtn = MutableSharedFlow<Boolean>()
    val enableRequestVisitBtn = _enableRequestVisitBtn.asSharedFlow()
    private val _viewRequestVisitBtn = MutableSharedFlow<Unit>()
    val viewRequestVisitBtn = _viewRequestVisitBtn.asSharedFlow()
    private val _hideRequestVisitBtn = MutableSharedFlow<Unit>()
    val hideRequestVisitBtn = _hideRequestVisitBtn.asSharedFlow()
    private val _showRequestTab = MutableSharedFlow<Unit>()
    val showRequestTab = _showRequestTab.asSharedFlow()
    /**
     * Holds the last successful visit list as a plain list, not a flow; getActiveVisits and
     * getExpiredVisits split it by status.
     */
    private var _visitorsListFlow: List<Visit> = emptyList()
    private val _filterVisitListFlow = MutableSharedFlow<List<Visit>>()
    val filterVisitListFlow = _filterVisitListFlow.asSharedFlow()
    private val _expiredVisitListFlow = MutableSharedFlow<List<Visit>>()
    val expiredVisitListFlow = _expiredVisitListFlow.asSharedFlow()
    private val _hideDataFlow = MutableSharedFlow<Unit>()
    val hideDataFlow = _hideDataFlow.asSharedFlow()
    private val _hidePlaceHolderFlow = MutableSharedFlow<Unit>()
    val hidePlaceHolderFlow = _hidePlaceHolderFlow.asSharedFlow()
    private val _viewDataFlow = MutableSharedFlow<Unit>()
    val viewDataFlow = _viewDataFlow.asSharedFlow()
    private val _selectActiveTab = MutableSharedFlow<Unit>()
    val selectActiveTab = _selectActiveTab.asSharedFlow()
    private val _viewPlaceHolderFlow = MutableSharedFlow<Unit>()
    val viewPlaceHolderFlow = _viewPlaceHolderFlow.asSharedFlow()
    private val _navigateToLoginByNafath = MutableSharedFlow<Unit>()
    val navigateToLoginByNafath = _navigateToLoginByNafath.asSharedFlow()
    internal val _navToPermitDetails = MutableSharedFlow<License>()
    val navToPermitDetails = _navToPermitDetails.asSharedFlow()
    internal val _showOldError = MutableSharedFlow<Unit>()
    val showOldError = _showOldError.asSharedFlow()
    private val _showExpiredVisitsList = MutableSharedFlow<Unit>()
    val showExpiredVisitsList = _showExpiredVisitsList.asSharedFlow()
    private val _hideExpiredVisitsList = MutableSharedFlow<Unit>()
    val hideExpiredVisitsList = _hideExpiredVisitsList.asSharedFlow()
    private val _showShareSheet = MutableSharedFlow<Unit>()
    val showShareSheet = _showShareSheet.asSharedFlow()
    private val _shareVisit = MutableSharedFlow<Visit>()
    val shareVisit = _shareVisit.asSharedFlow()
    private val _shareLink = MutableSharedFlow<Pair<String, String>>()
    val shareLink = _shareLink.asSharedFlow()
    private val _loggedInForInvitation = MutableSharedFlow<Unit>()
    val loggedInForInvitation = _loggedInForInvitation.asSharedFlow()
    /**
     * Set by initializeTabs or onTabSelected; being LiveData, it hands its last value to new
     * observers, unlike the shared flows.
     */
    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = _selectedTab
    private val _isRequestLicensesVisible = MutableLiveData<Boolean>()
    val isRequestLicensesVisible: LiveData<Boolean> = _isRequestLicensesVisible


    /**
     * Starts true and is set false on each successful visit load, so the first toggle after a load
     * makes it true and emits showExpiredVisitsList.
     */
    private var isExpiredVisible = true

    init {
        // Starts login-flag collection at construction, so _isLogin tracks the stored flag for the
        // view model's lifetime.
        getLoginFlag()
    }

    fun getLoginFlag() {
        // Each call adds another collector in viewModelScope that runs until the scope is
        // cancelled.
        getLoginFlagUseCase.invoke().onEach {
            _isLogin = it
        }.launchIn(viewModelScope)
    }

    fun requestLoginForInvitation() {
        viewModelScope.launch {
            // Marks the login as invitation-driven before showing the sign-up sheet, so a later
            // handleCheckUser(true) emits loggedInForInvitation.
            isInvitationLogin = true
            _showSignUpSheet.emit(Unit)
        }
    }

    fun initializeTabs(visitorPermitId: String?) {
        // A null or empty id selects My_LICENSES_TAB and shows request licenses; any other id
        // selects INVITATIONS_TAB and hides them.
        if (visitorPermitId.isNullOrEmpty()) {
            _selectedTab.value = BundleConstants.My_LICENSES_TAB
            _isRequestLicensesVisible.value = true
        } else {
            _selectedTab.value = BundleConstants.INVITATIONS_TAB
            _isRequestLicensesVisible.value = false
        }
    }

    fun onTabSelected(tabIndex: Int) {
        _selectedTab.value = tabIndex
    }

    fun getVisitorsPermits() {
        // _isLogin is read once at call time; a logged-out call emits the placeholder events and
        // does not subscribe, so it will not refresh if login changes later.
        if (_isLogin) {
            getVisitorsUseCase.invoke().onEach {
                when (it) {
                    is Result.Loading -> {
                        // Waits 50 ms before showing progress, so a collector that subscribes
                        // within that window still gets the event on these replay-less flows.
                        delay(50)
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        isExpiredVisible = false
                        // The list is cached before the helpers run, because getActiveVisits and
                        // getExpiredVisits read this field instead of taking a parameter.
                        _visitorsListFlow = it.data
                        if (_visitorsListFlow.isEmpty()) {
                            _viewPlaceHolderFlow.emit(Unit)
                            _hideDataFlow.emit(Unit)
                        } else {
                            getActiveVisits()
                            getExpiredVisits()
                            _viewDataFlow.emit(Unit)
                            _hidePlaceHolderFlow.emit(Unit)
                        }
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        // Forwards the error message to errorFlow and leaves the cached visit list
                        // as it was.
                        errorFlow.emit(it.error.message)
                    }
                }
            }.launchIn(viewModelScope)
        } else {
            viewModelScope.launch {
                delay(50)
                _viewPlaceHolderFlow.emit(Unit)
                _hideDataFlow.emit(Unit)
            }
        }
    }

    /**
     * Example: visits with statuses ACTIVE, UPCOMING and PAST give two entries here and one in
     * getExpiredVisits; a visit with any other status lands in neither list.
     */
    private fun getActiveVisits() {
        viewModelScope.launch {
            val list = _visitorsListFlow.filter {
                it.status == VisitStatus.ACTIVE || it.status == VisitStatus.UPCOMING
            }
            _filterVisitListFlow.emit(list)
        }
    }

    private fun getExpiredVisits() {
        viewModelScope.launch {
            val list = _visitorsListFlow.filter {
                it.status == VisitStatus.PAST
            }
            _expiredVisitListFlow.emit(list)
        }
    }

    /**
     * Flips the flag and emits the matching show or hide event; see isExpiredVisible for the state
     * right after a load.
     */
    fun toggleExpiredVisibility() = viewModelScope.launch {
        isExpiredVisible = !isExpiredVisible
        if (isExpiredVisible) {
            _showExpiredVisitsList.emit(Unit)
        } else {
            _hideExpiredVisitsList.emit(Unit)
        }
    }

    fun shareVisit(visit: Visit) = viewModelScope.launch {
        _shareVisit.emit(visit)
    }

    fun shareLink() = viewModelScope.launch {
        // Emits nothing until showShareSheet has stored a link; the pair holds the link first and
        // the visit id second.
        link?.let {
            _shareLink.emit(link.toString() to visitId.toString())
        }
    }

    /**
     * Stores the link and id before the sheet event, so a shareLink call made from the sheet finds
     * them set.
     */
    fun showShareSheet(shareLink: String, id: String) = viewModelScope.launch {
        this@MyLicensesViewModel.link = shareLink
        this@MyLicensesViewModel.visitId = id
        delay(50)
        _showShareSheet.emit(Unit)
    }

    /**
     * tab only flows into setupInitialAdapter and the layout choice; it does not change which
     * licenses are loaded.
     */
    fun getMyLicensesList(tab: Int = 0) {
        if (_isLogin) {
            getLicenseUseCase.invoke().onEach {
                when (it) {
                    is Result.Loading -> {
                        delay(50)
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        _licenses = it.data.toMutableList()
                        // Approved and expired licenses form the main list, and whether this list
                        // is empty decides the empty layout on tab 0.
                        val list = _licenses.filter { license ->
                            license.status == "APPROVED" || license.status == "EXPIRED"
                        }
                        _setupInitialAdapter.emit(Unit to tab)
                        if (_licenses.isNotEmpty()) {
                            _hideEmptyLayout.emit(Unit)
                            // The request tab is only shown while some license is still pending
                            val allApprovedOrExpired =
                                _licenses.all { license -> license.status in listOf("APPROVED", "EXPIRED") }
                            if (allApprovedOrExpired) {
                                _hideRequestTab.emit(Unit)
                            } else {
                                _showRequestTab.emit(Unit)
                            }
                            // Example: statuses APPROVED plus one other status show the request
                            // tab and the list. Licenses that are only in another status show the
                            // request tab, plus the empty layout on tab 0 or the list on any other
                            // tab.
                            if (list.isNotEmpty() || tab != 0) {
                                _showRecyclerView.emit(Unit)
                                _hideEmptyLayout.emit(Unit)
                            } else {
                                _showEmptyLayout.emit(Unit)
                                _hideRecyclerView.emit(Unit)
                            }
                        } else {
                            // With no licenses at all, the empty layout is shown and the request
                            // tab is hidden, whatever the tab.
                            _showEmptyLayout.emit(Unit)
                            _hideRecyclerView.emit(Unit)
                            _hideRequestTab.emit(Unit)
                        }
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(it.error.message)
                    }
                }
            }.launchIn(viewModelScope)
        } else {
            // The logged-out path emits the same three events as an empty successful result, after
            // a 50 ms wait.
            viewModelScope.launch {
                delay(50)
                _showEmptyLayout.emit(Unit)
                _hideRecyclerView.emit(Unit)
                _hideRequestTab.emit(Unit)
            }
        }
    }

    /**
     * getUser and the public checkIsNafathUser both read the current user but route differently.
     * Here a Nafath user goes to add permit, and there to the visitors launcher. A non-Nafath user
     * gets the verify sheet in both, and a null user gets no event.
     */
    fun getUser() {
        if (_isLogin) {
            getUserUseCase.invoke().onEach { user ->
                user?.let {
                    checkIsNafathUser(isNafath = it.isNafathUser)
                }
            }.launchIn(viewModelScope)
        } else {
            viewModelScope.launch {
                _showSignUpSheet.emit(Unit)
            }
        }

    }

    fun checkIsNafathUser() {
        if (_isLogin) {
            // Each call subscribes to the user flow again, so every later user emission routes
            // once more.
            getUserUseCase.invoke().onEach { user ->
                user?.let {
                    if (it.isNafathUser) {
                        _openVisitorsLauncher.emit(Unit)
                    } else {
                        _showVerifyWithNafathSheet.emit(Unit)
                    }
                }
            }.launchIn(viewModelScope)
        } else {
            viewModelScope.launch {
                _showSignUpSheet.emit(Unit)
            }
        }
    }

    /**
     * This private overload takes the flag directly and is used by getUser.
     */
    private fun checkIsNafathUser(isNafath: Boolean) = viewModelScope.launch {
        if (isNafath) {
            _navToAddPermit.emit(Unit)
        } else {
            _showVerifyWithNafathSheet.emit(Unit)
        }
    }


    /**
     * Delegates to launchPermitDetailsNavigation rather than to navToPermitDetails below.
     */
    fun handlePermitClick(license: License) = launchPermitDetailsNavigation(license)

    fun navToPermitDetails(license: License) = viewModelScope.launch {
        _navToPermitDetails.emit(license)
    }

    /**
     * Reloads with the default tab 0, and only when the add-request screen reports a change.
     */
    fun handleAddRequestResult(refreshList: Boolean) {
        if (refreshList) {
            getMyLicensesList()
        }
    }

    fun handleCheckUser(refreshList: Boolean) {
        if (refreshList) {
            if (isInvitationLogin) {
                viewModelScope.launch {
                    _loggedInForInvitation.emit(Unit)
                }
            } else {
                // Updates _isLogin before reloading, so the reload takes the logged-in branch.
                // Every later emission of the flag triggers another reload.
                getLoginFlagUseCase.invoke().onEach {
                    _isLogin = it
                    getMyLicensesList()
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Asks the UI to select the active tab, then reloads visits; the reload does not wait for the
     * tab event to be collected.
     */
    fun handleAddVisitResult() {
        viewModelScope.launch {
            _selectActiveTab.emit(Unit)
        }
        getVisitorsPermits()
    }

    fun requestsPermitsList() = viewModelScope.launch {
        // Keeps licenses whose status is neither APPROVED nor EXPIRED, the complement of
        // filterLicensesList, and sets layout visibility from that result before emitting the
        // list.
        val list = _licenses.filter { license ->
            license.status !in listOf("APPROVED", "EXPIRED")
        }
        if (list.isNotEmpty()) {
            _showRecyclerView.emit(Unit)
            _hideEmptyLayout.emit(Unit)
        } else {
            _showEmptyLayout.emit(Unit)
            _hideRecyclerView.emit(Unit)
        }
        _filterListFlow.emit(list)
    }

    fun filterLicensesList() {
        viewModelScope.launch {
            // Example: statuses APPROVED, EXPIRED, EXPIRED show the list and emit one license on
            // activeListFlow and two on expiredListFlow. Before any successful load, _licenses is
            // empty and the empty layout is shown.
            val list = _licenses.filter { license ->
                license.status in listOf("APPROVED", "EXPIRED")
            }
            if (list.isEmpty()) {
                _showEmptyLayout.emit(Unit)
                _hideRecyclerView.emit(Unit)
            } else {
                _showRecyclerView.emit(Unit)
                _hideEmptyLayout.emit(Unit)
            }
            _activeListFlow.emit(list.filter { license ->
                license.status == "APPROVED"
            })
            _expiredListFlow.emit(list.filter { license ->
                license.status == "EXPIRED"
            })
        }
    }

}
