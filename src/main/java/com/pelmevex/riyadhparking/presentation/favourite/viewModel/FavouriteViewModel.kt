/*
 * Loads the user's favourite zones when created and turns each result into signals on shared
 * flows: progress, errors, the adapter list, and whether the list or the empty layout is shown.
 * The loaded zones are kept in one mutable list that the load and delete paths both rewrite, so a
 * delete acts on what the last successful load returned. Before each visibility change, the replay
 * caches of the opposite flows are cleared, so a view that subscribes later replays one consistent
 * state. A delete sends the zone id to the delete use case and, on success, removes the zone
 * locally and emits the same visibility signals as a load.
 */
package com.pelmevex.riyadhparking.presentation.favourite.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.favourites.usecase.DeleteFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.favourites.usecase.GetFavouriteZonesUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FavouriteViewModel @Inject constructor(
    private val getFavouritesUseCase: GetFavouriteZonesUseCase,
    private val deleteUserFavouriteUseCase: DeleteFavouriteZoneUseCase
) : BaseViewModel() {

    /**
     * Holds a mutable copy of the last loaded zones; it is empty until the first Success arrives.
     */
    private var _favourites: MutableList<Zone> = mutableListOf()

    /**
     * The adapter and layout toggle flows replay their latest value, so a recreated view gets the
     * current list and layout state. The other flows have no replay and no buffer: emit suspends
     * until collectors take it, and a value emitted while nothing collects is lost.
     */
    private val _setupInitialAdapter = MutableSharedFlow<List<Zone>>(replay = 1)
    val setupInitialAdapter: SharedFlow<List<Zone>> = _setupInitialAdapter.asSharedFlow()

    private val _hideEmptyLayout = MutableSharedFlow<Unit>(replay = 1)
    val hideEmptyLayout: SharedFlow<Unit> = _hideEmptyLayout.asSharedFlow()

    private val _showEmptyLayout = MutableSharedFlow<Unit>(replay = 1)
    val showEmptyLayout: SharedFlow<Unit> = _showEmptyLayout.asSharedFlow()

    private val _hideRecyclerView = MutableSharedFlow<Unit>(replay = 1)
    val hideRecyclerView: SharedFlow<Unit> = _hideRecyclerView.asSharedFlow()

    private val _showRecyclerView = MutableSharedFlow<Unit>(replay = 1)
    val showRecyclerView: SharedFlow<Unit> = _showRecyclerView.asSharedFlow()

    private val _setNoFavouriteDesc = MutableSharedFlow<Int>()
    val setNoFavouriteDesc: SharedFlow<Int> = _setNoFavouriteDesc.asSharedFlow()

    private val _deleteUserFavouriteFlow = MutableSharedFlow<List<Zone>>()
    val deleteUserFavouriteFlow: SharedFlow<List<Zone>> = _deleteUserFavouriteFlow.asSharedFlow()


    init {
        getFavouritesList()
    }

    private fun getFavouritesList() {
        // Results are handled one at a time in viewModelScope, so collection stops when the
        // ViewModel is cleared, and each emit waits before the next step runs.
        getFavouritesUseCase.invoke().onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // The list is copied so that later removals in deleteUserFavourite do not
                    // touch the use case's list.
                    _favourites = it.data.toMutableList()
                    if (_favourites.isNotEmpty()) {
                        // Example: the previous load was empty and now two zones arrive. The
                        // showEmptyLayout and hideRecyclerView caches still hold Unit, so without
                        // these resets a recreated view would replay both the empty state and the
                        // list state.
                        _showEmptyLayout.resetReplayCache()
                        _hideRecyclerView.resetReplayCache()
                        _showRecyclerView.emit(Unit)
                        _hideEmptyLayout.emit(Unit)
                        _setupInitialAdapter.emit(_favourites)
                    } else {
                        _showRecyclerView.resetReplayCache()
                        _hideEmptyLayout.resetReplayCache()
                        // This stops an empty result from leaving an older list in the cache,
                        // where a new view would replay it.
                        _setupInitialAdapter.resetReplayCache()
                        _showEmptyLayout.emit(Unit)
                        _hideRecyclerView.emit(Unit)
                    }
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The id is matched against Zone.id and sent to the use case under the "siteId" key.
     */
    fun deleteUserFavourite(favouriteId: String) {
        val body = HashMap<String, String>()
        body["siteId"] = favouriteId
        deleteUserFavouriteUseCase.invoke(body).onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // Nothing more is done if no loaded favourite has this id, for example when
                    // the delete succeeds before the initial load has filled the list or after
                    // the zone was already removed.
                    val zone = _favourites.firstOrNull { it.id == favouriteId } ?: return@onEach
                    _favourites.remove(zone)
                    // This emits before the visibility flows, so a collector gets the shortened
                    // list before any layout change.
                    _deleteUserFavouriteFlow.emit(_favourites)
                    // This uses the same branching as the load, so removing the last zone switches
                    // the view to the empty layout and clears the cached adapter list.
                    if (_favourites.isNotEmpty()) {
                        _showEmptyLayout.resetReplayCache()
                        _hideRecyclerView.resetReplayCache()
                        _showRecyclerView.emit(Unit)
                        _hideEmptyLayout.emit(Unit)
                        _setupInitialAdapter.emit(_favourites)
                    } else {
                        _showRecyclerView.resetReplayCache()
                        _hideEmptyLayout.resetReplayCache()
                        _setupInitialAdapter.resetReplayCache()
                        _showEmptyLayout.emit(Unit)
                        _hideRecyclerView.emit(Unit)
                    }
                }

                is Result.Error -> {
                    // On failure the local list is left as it was.
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)

    }
}
