/*
 * Turns the violation list and the filter chip list, both supplied as flows by use cases, into UI
 * commands for the violations screen. Both flows are collected in viewModelScope from init until
 * the view model is cleared, so every new emission re-runs the show or hide choice. Each show or
 * hide flow replays only its own last value, so a screen that subscribes later can receive both
 * halves of a pair without their order. Chip taps come back through handleChipClick, which
 * forwards the index on a click flow that does not replay.
 */
package com.pelmevex.riyadhparking.presentation.violations.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.common.model.ChipItem
import com.pelmevex.riyadhparking.domain.violations.model.ViolationsItem
import com.pelmevex.riyadhparking.domain.violations.usecase.GetViolationsChipsUseCase
import com.pelmevex.riyadhparking.domain.violations.usecase.GetViolationsUseCase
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
class ViolationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getViolationsUseCase: GetViolationsUseCase,
    private val getViolationsChipsUseCase: GetViolationsChipsUseCase,
) : BaseViewModel() {


    /**
     * Latest chip list from the use case, written only by observeChipItems.
     */
    private var _chipItems: List<ChipItem> = emptyList()
    /**
     * The flows init sends to replay their last value: init runs before the screen collects.
     */
    private var _chipItemsFlow = MutableSharedFlow<List<ChipItem>>(replay = 1)
    val chipItems: SharedFlow<List<ChipItem>> = _chipItemsFlow.asSharedFlow()

    private val _selectItem = MutableSharedFlow<ChipItem>()

    val selectItem: SharedFlow<ChipItem> = _selectItem.asSharedFlow()

    private val _hideChips = MutableSharedFlow<Unit>(replay = 1)
    val hideChips: SharedFlow<Unit> = _hideChips.asSharedFlow()

    private val _showChips = MutableSharedFlow<Unit>(replay = 1)
    val showChips: SharedFlow<Unit> = _showChips.asSharedFlow()

    private val _hideTitleList = MutableSharedFlow<Unit>(replay = 1)
    val hideTitleList: SharedFlow<Unit> = _hideTitleList.asSharedFlow()

    private val _showTitleList = MutableSharedFlow<Unit>(replay = 1)
    val showTitleList: SharedFlow<Unit> = _showTitleList.asSharedFlow()

    private val _setupInitialAdapter = MutableSharedFlow<List<ViolationsItem>>(replay = 1)
    val setupInitialAdapter: SharedFlow<List<ViolationsItem>> =
        _setupInitialAdapter.asSharedFlow()


    private val _hideEmptyLayout = MutableSharedFlow<Unit>(replay = 1)
    val hideEmptyLayout: SharedFlow<Unit> = _hideEmptyLayout.asSharedFlow()

    private val _showEmptyLayout = MutableSharedFlow<Unit>(replay = 1)
    val showEmptyLayout: SharedFlow<Unit> = _showEmptyLayout.asSharedFlow()

    private val _hideRecyclerView = MutableSharedFlow<Unit>(replay = 1)
    val hideRecyclerView: SharedFlow<Unit> = _hideRecyclerView.asSharedFlow()

    private val _showRecyclerView = MutableSharedFlow<Unit>(replay = 1)
    val showRecyclerView: SharedFlow<Unit> = _showRecyclerView.asSharedFlow()


    /**
     * These click flows have no replay, so a tap sent while nothing collects is dropped.
     */
    private val _chipAllTypesClicked = MutableSharedFlow<Int>()
    val chipAllTypesClicked: SharedFlow<Int> = _chipAllTypesClicked.asSharedFlow()

    private val _chipMonthClicked = MutableSharedFlow<Int>()
    val chipMonthClicked: SharedFlow<Int> = _chipMonthClicked.asSharedFlow()

    private val _chipLocationsClicked = MutableSharedFlow<Int>()
    val chipLocationsClicked: SharedFlow<Int> = _chipLocationsClicked.asSharedFlow()

    /**
     * Both calls only start collectors, so init returns before any data arrives.
     */
    init {
        observeChipItems()
        getMyBookingsList()
    }


    private fun observeChipItems() {
        getViolationsChipsUseCase.invoke().onEach { items ->
            _chipItems = items
            // An empty list hides the chips but leaves _chipItemsFlow alone, so chipItems still
            // replays the last non-empty list.
            if (items.isNotEmpty()) {
                _showChips.emit(Unit)
                _showTitleList.emit(Unit)
                _chipItemsFlow.emit(_chipItems)
            } else {
                _hideChips.emit(Unit)
                _hideTitleList.emit(Unit)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The empty or non-empty check only picks which layouts are shown; the list is always handed
     * on below.
     */
    private fun getMyBookingsList() {
        getViolationsUseCase.invoke().onEach { items ->
            if (items.isNotEmpty()) {
                _showRecyclerView.emit(Unit)
                _hideEmptyLayout.emit(Unit)
            } else {
                _showEmptyLayout.emit(Unit)
                _hideRecyclerView.emit(Unit)
            }
            // An empty list is sent too, so the adapter is reset to no rows rather than keeping
            // stale ones.
            _setupInitialAdapter.emit(items)
        }.launchIn(viewModelScope)
    }

    // Chip order: 0 = all types, 1 = locations, 2 = month
    fun handleChipClick(index: Int) = viewModelScope.launch {
        // Any index other than 0, 1 or 2, for example 3 or -1, emits nothing.
        when (index) {
            0 -> _chipAllTypesClicked.emit(index)
            1 -> _chipLocationsClicked.emit(index)
            2 -> _chipMonthClicked.emit(index)
        }
    }

}
