package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.domain.license.usecase.AddVisitRequestUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the state of the new-visit-permit sheet: the start date, the duration in days and the
 * chosen visitor contacts. It tells the view what to highlight through one-shot Unit events, and
 * turns the choices into a request body for AddVisitRequestUseCase.
 */
@HiltViewModel
class NewVisitPermitViewModel @Inject constructor(
    private val addVisitRequestUseCase: AddVisitRequestUseCase
) : BaseViewModel() {

    /**
     * Stays null until a date is picked. Submit is enabled only while it is non-null.
     */
    private var _selectedDate: String? = null

    /**
     * These selection flows have no replay and no buffer. An emit with no active collector is
     * dropped, so a view that subscribes late misses earlier highlight events.
     */
    private val _todaySelected = MutableSharedFlow<Unit>()
    val todaySelected: SharedFlow<Unit> = _todaySelected.asSharedFlow()
    /**
     * Has a replay of 1, so the date list stays in replayCache. handleDateSelection reads it from
     * there instead of collecting it.
     */
    private val _dates = MutableSharedFlow<List<String>>(1)
    val dates: SharedFlow<List<String>> = _dates.asSharedFlow()
    /**
     * Always 1, 2 or 3, set only by handleDurationSelection. It starts at 1 to match the default
     * set in init.
     */
    private var _selectedDuration = 1

    private val _otherData = MutableSharedFlow<String>()
    val otherData: SharedFlow<String> = _otherData.asSharedFlow()

    private val _makeSubmitEnable = MutableSharedFlow<Unit>()
    val makeSubmitEnable: SharedFlow<Unit> = _makeSubmitEnable.asSharedFlow()

    private val _makeSubmitDisable = MutableSharedFlow<Unit>()
    val makeSubmitDisable: SharedFlow<Unit> = _makeSubmitDisable.asSharedFlow()

    private val _tomorrowSelected = MutableSharedFlow<Unit>()
    val tomorrowSelected: SharedFlow<Unit> = _tomorrowSelected.asSharedFlow()

    private val _otherSelected = MutableSharedFlow<Unit>()
    val otherSelected: SharedFlow<Unit> = _otherSelected.asSharedFlow()

    private val _todayUnSelected = MutableSharedFlow<Unit>()
    val todayUnSelected: SharedFlow<Unit> = _todayUnSelected.asSharedFlow()

    private val _tomorrowUnSelected = MutableSharedFlow<Unit>()
    val tomorrowUnSelected: SharedFlow<Unit> = _tomorrowUnSelected.asSharedFlow()

    private val _otherUnSelected = MutableSharedFlow<Unit>()
    val otherUnSelected: SharedFlow<Unit> = _otherUnSelected.asSharedFlow()

    private val _dayOneSelected = MutableSharedFlow<Unit>()
    val dayOneSelected: SharedFlow<Unit> = _dayOneSelected.asSharedFlow()
    private val _dayTwoSelected = MutableSharedFlow<Unit>()
    val dayTwoSelected: SharedFlow<Unit> = _dayTwoSelected.asSharedFlow()
    private val _dayThreeSelected = MutableSharedFlow<Unit>()
    val dayThreeSelected: SharedFlow<Unit> = _dayThreeSelected.asSharedFlow()

    private val _dayOneUnSelected = MutableSharedFlow<Unit>()
    val dayOneUnSelected: SharedFlow<Unit> = _dayOneUnSelected.asSharedFlow()
    private val _dayTwoUnSelected = MutableSharedFlow<Unit>()
    val dayTwoUnSelected: SharedFlow<Unit> = _dayTwoUnSelected.asSharedFlow()
    private val _dayThreeUnSelected = MutableSharedFlow<Unit>()
    val dayThreeUnSelected: SharedFlow<Unit> = _dayThreeUnSelected.asSharedFlow()

    private val _navigateToRequestError = MutableSharedFlow<String>()
    val navigateToRequestError = _navigateToRequestError.asSharedFlow()

    private val _visitAddedSuccess = MutableSharedFlow<Visit>()
    val visitAddedSuccess = _visitAddedSuccess.asSharedFlow()

    /**
     * The two visibility flows have a replay of 1, so a view that collects after
     * handleSelectedContacts still gets the last signal. Each cache keeps its own last value, so
     * after both cases have happened, a new collector receives both.
     */
    private val _showRecyclerView = MutableSharedFlow<Unit>(1)
    val showRecyclerView = _showRecyclerView.asSharedFlow()

    private val _showAddVisitButton = MutableSharedFlow<Unit>(1)
    val showAddVisitButton = _showAddVisitButton.asSharedFlow()

    /**
     * A StateFlow drops a value equal to the current one, so giving it an equal contact list again
     * does not notify collectors.
     */
    private val _setupInitialAdapter = MutableStateFlow<List<Contact>>(emptyList())
    val setupInitialAdapter: StateFlow<List<Contact>> = _setupInitialAdapter.asStateFlow()

    private val _addAnotherVisitor = MutableSharedFlow<List<Contact>>()
    val addAnotherVisitor = _addAnotherVisitor.asSharedFlow()

    private var _contacts: MutableList<Contact> = mutableListOf()

    /**
     * The dates must be emitted before the default "today" choice reads replayCache. If the list
     * is not there yet, getOrNull gives null, the date stays null and submit is disabled.
     */
    init {
        generateNextThreeDays()
        handleDateSelection(R.id.tv_today)
        handleDurationSelection(R.id.tv_day_one)
    }

    /**
     * Each branch marks one date option as selected and the other two as unselected, then updates
     * the submit state.
     */
    fun handleDateSelection(itemId: Int, context: Context? = null) = viewModelScope.launch {
        when (itemId) {
            R.id.tv_today -> {
                _todaySelected.emit(Unit)
                _tomorrowUnSelected.emit(Unit)
                _otherUnSelected.emit(Unit)
                // Index 0 is today and index 1 is tomorrow. For example, with the list ["05/03",
                // "06/03"], this branch stores "05/03".
                _selectedDate = _dates.replayCache.firstOrNull()?.getOrNull(0)
                handleButtonSubmitAvailability()
            }

            R.id.tv_tomorrow -> {
                _todayUnSelected.emit(Unit)
                _tomorrowSelected.emit(Unit)
                _otherUnSelected.emit(Unit)
                _selectedDate = _dates.replayCache.firstOrNull()?.getOrNull(1)
                handleButtonSubmitAvailability()
            }

            R.id.tv_other -> {
                // Clearing first keeps submit disabled until the picker's callback gives a date.
                _selectedDate = null // Clear previous selection

                _todayUnSelected.emit(Unit)
                _tomorrowUnSelected.emit(Unit)
                _otherSelected.emit(Unit)

                // Needs a non-null context in this branch only; the !! throws without one. The
                // callback stores the picked date, sends it to the view for display and checks
                // submit again.
                GeneralUtility.showDatePicker(context!!) { formattedDate ->
                    _selectedDate = formattedDate
                    viewModelScope.launch {
                        _otherData.emit(formattedDate)
                    }
                    handleButtonSubmitAvailability()
                }
                // Runs right after the picker is shown. Unless the callback has already set a
                // date, this disables submit.
                handleButtonSubmitAvailability() // Also check after showing the picker
            }
        }
    }

    /**
     * Works like the date handler. An unknown id changes nothing and emits nothing.
     */
    fun handleDurationSelection(itemId: Int) = viewModelScope.launch {
        when (itemId) {
            R.id.tv_day_one -> {
                _dayOneSelected.emit(Unit)
                _dayTwoUnSelected.emit(Unit)
                _dayThreeUnSelected.emit(Unit)
                _selectedDuration = 1
            }
            R.id.tv_day_two -> {
                _dayOneUnSelected.emit(Unit)
                _dayTwoSelected.emit(Unit)
                _dayThreeUnSelected.emit(Unit)
                _selectedDuration = 2
            }
            R.id.tv_day_three -> {
                _dayOneUnSelected.emit(Unit)
                _dayTwoUnSelected.emit(Unit)
                _dayThreeSelected.emit(Unit)
                _selectedDuration = 3
            }
        }
    }
    /**
     * Starts its own coroutine, so _selectedDate is read when that coroutine runs, not when it is
     * called.
     */
    private fun handleButtonSubmitAvailability() = viewModelScope.launch {
        if (_selectedDate == null) {
            _makeSubmitDisable.emit(Unit)
        } else {
            _makeSubmitEnable.emit(Unit)
        }
    }

    /**
     * Expects a date to have been picked. A null _selectedDate becomes the text "null" before it
     * is converted.
     */
    fun addVisitRequest(licenseId: String) {


        val visitRequestBody = HashMap<String, Any>().apply {
            this["name"] = "name"
            this["duration"] = _selectedDuration
            this["startDate"] = GeneralUtility.convertToISO8601(_selectedDate.toString()).toString()
            this["licenseId"] = licenseId
            // Each contact becomes a countryCode and phoneNumber map. A null country code is sent
            // as an empty string.
            this["visitorPhoneNumberSet"] = _contacts.map { contact ->
                mapOf("countryCode" to (contact.countryCode ?: ""), "phoneNumber" to contact.phoneNumber)
            }

        }
        // Each call starts a new collection in viewModelScope. Loading shows the progress
        // indicator, and both Success and Error hide it before sending their result. Any other
        // Result kind is ignored.
        addVisitRequestUseCase.invoke(
            visitRequestBody
        ).onEach { result ->
            when (result) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _visitAddedSuccess.emit(result.data)

                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    _navigateToRequestError.emit(result.error.message)
                }
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Gives two "dd/MM" strings, today and tomorrow. Calendar.add moves across month ends, so
     * 31/01 is followed by 01/02.
     */
    private fun generateNextThreeDays() = viewModelScope.launch {
        val sdf = SimpleDateFormat("dd/MM", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        val nextThreeDays = mutableListOf<String>()

        repeat(2) {
            val formattedDate = sdf.format(calendar.time)
            nextThreeDays.add(formattedDate)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        _dates.emit(nextThreeDays)
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach _contacts. An empty
     * list shows the add-visit button; otherwise the list view is shown and the adapter gets the
     * contacts.
     */
    fun handleSelectedContacts(contacts: List<Contact>) = viewModelScope.launch {
        _contacts = contacts.toMutableList()

        if (_contacts.isEmpty()) {
            _showAddVisitButton.emit(Unit)
        }else {
            _showRecyclerView.emit(Unit)
            _setupInitialAdapter.value = _contacts
        }

    }

    /**
     * Sends the current contacts so the view can start picking with them. With no replay, only an
     * active collector receives them.
     */
    fun addAnotherVisitor()= viewModelScope.launch {
        _addAnotherVisitor.emit(_contacts)
    }

}
