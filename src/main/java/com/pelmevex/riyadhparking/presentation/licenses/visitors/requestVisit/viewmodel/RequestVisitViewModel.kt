/*
 * Loads the user's licenses once, when the view model is created, and turns the result into
 * one-shot UI events. The flow from GetLicenseUseCase is collected in viewModelScope. Loading,
 * success and error results drive the progress and error flows inherited from BaseViewModel. A
 * successful list is filtered, sent to the adapter, and followed by show/hide signals for the list
 * and the empty layout. A license click becomes an event that opens the new-visit sheet. Every
 * event flow is a MutableSharedFlow with no replay, so a collector that subscribes after an
 * emission misses it.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.domain.license.usecase.GetLicenseUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RequestVisitViewModel @Inject constructor(
    private val getLicenseUseCase: GetLicenseUseCase,
) : BaseViewModel() {

    /**
     * Holds the full, unfiltered list from the last success and is replaced whole on each later
     * success.
     */
    private var _licenses: MutableList<License> = mutableListOf()

    private val _setupInitialAdapter = MutableSharedFlow<List<License>>()
    val setupInitialAdapter: SharedFlow<List<License>> = _setupInitialAdapter.asSharedFlow()

    private val _hideEmptyLayout = MutableSharedFlow<Unit>()
    val hideEmptyLayout: SharedFlow<Unit> = _hideEmptyLayout.asSharedFlow()

    private val _showEmptyLayout = MutableSharedFlow<Unit>()
    val showEmptyLayout: SharedFlow<Unit> = _showEmptyLayout.asSharedFlow()

    private val _hideRecyclerView = MutableSharedFlow<Unit>()
    val hideRecyclerView: SharedFlow<Unit> = _hideRecyclerView.asSharedFlow()

    private val _showRecyclerView = MutableSharedFlow<Unit>()
    val showRecyclerView: SharedFlow<Unit> = _showRecyclerView.asSharedFlow()

    private val _showNewVisitSheet = MutableSharedFlow<License>()
    val showNewVisitSheet: SharedFlow<License> = _showNewVisitSheet.asSharedFlow()

    private val _filterListFlow = MutableSharedFlow<List<License>>()
    val filterListFlow: SharedFlow<List<License>> = _filterListFlow.asSharedFlow()

    private val _onlyHasCommercialPermit = MutableSharedFlow<Unit>()
    val onlyHasCommercialPermit: SharedFlow<Unit> = _onlyHasCommercialPermit.asSharedFlow()

    init {
        // Collection starts during construction, before the screen may be subscribed, and events
        // emitted then are dropped.
        getMyLicensesList()
    }

    /**
     * Returns the launched Job, so the caller can track or cancel the emission.
     */
    fun handleLicenseItemClick(license: License): Job =
        viewModelScope.launch {
            _showNewVisitSheet.emit(license)
        }

    private fun getMyLicensesList() {
        getLicenseUseCase().onEach { result ->
            when (result) {

                is Result.Loading -> {
                    // onEach handles results one at a time, so this 50 ms suspension also delays
                    // the handling of the next result.
                    delay(50)
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)

                    _licenses = result.data.toMutableList()
                    // Status matching is exact and case-sensitive. For example, an APPROVED
                    // non-commercial, a PENDING commercial and a REJECTED license leave only the
                    // first in the list.
                    val uiList = _licenses.filter {
                        it.status == "APPROVED"
                                || it.status == "PENDING"
                    }.filter {
                        !it.isCommercial
                    }

                    // Sent even when the list is empty, so the adapter is reset before the layout
                    // events that follow.
                    _setupInitialAdapter.emit(uiList)

                    if (uiList.isNotEmpty()) {
                        // checks whether every license is commercial
                        val hasOnlyCommercialPermit = _licenses.all { it.isCommercial }

                        if (hasOnlyCommercialPermit) {
                            _hideRecyclerView.emit(Unit)
                            _onlyHasCommercialPermit.emit(Unit)
                        } else {
                            _showRecyclerView.emit(Unit)
                            _hideEmptyLayout.emit(Unit)
                        }

                    } else {
                        // No approved or pending non-commercial license was found, so the empty
                        // layout is shown in place of the list.
                        _showEmptyLayout.emit(Unit)
                        _hideRecyclerView.emit(Unit)
                    }
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)

                    // Progress is hidden first, then the error's message is forwarded through the
                    // inherited errorFlow.
                    errorFlow.emit(result.error.message)
                }
            }

        }.launchIn(viewModelScope)
    }
}
