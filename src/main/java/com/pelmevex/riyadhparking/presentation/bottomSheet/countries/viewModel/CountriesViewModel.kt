/*
 * Backs a country picker sheet. It loads countries from the use case, narrows them by a search key
 * and reports the country at a tapped position. `_countries` keeps the whole loaded list, while
 * `_filteredCountries` holds what the adapter was last sent, so a click index refers to that list.
 * Results leave through three shared flows: a replayed initial list with the preselected country,
 * later filtered lists and the chosen item. `search` and `handleCountryItemClick` read the
 * lateinit lists, so they need the first emission from the use case to have arrived.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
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
class CountriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCountriesUseCase: GetCountriesUseCase,

    ) : BaseViewModel() {

    private lateinit var _countries: List<Country>

    /**
     * Holds the previous search result, used only to decide whether the no-data message should be
     * shown.
     */
    private lateinit var _tempCountries: MutableList<Country>
    private lateinit var _filteredCountries: MutableList<Country>
    /**
     * If the saved-state entry under "country" is missing, the cast throws while the view model is
     * being built.
     */
    private var _selectedCountry: Country =
        savedStateHandle.get<Country>("country") as Country

    // Replays the list sent in init to the sheet that collects after it
    private val _setupInitialAdapter = MutableSharedFlow<Pair<List<Country>, Country>>(1)

    // Expose the SharedFlow as a public val
    val setupInitialAdapter: SharedFlow<Pair<List<Country>, Country>> =
        _setupInitialAdapter.asSharedFlow()

    /**
     * Has no replay, so a list emitted while nothing collects is not delivered later.
     */
    private val _updateAdapter = MutableSharedFlow<List<Country>>()

    // Expose the SharedFlow as a public val
    val updateAdapter: SharedFlow<List<Country>> = _updateAdapter.asSharedFlow()

    private val _sendSelectedCountry = MutableSharedFlow<Country>()

    // Expose the SharedFlow as a public val
    val sendSelectedCountry: SharedFlow<Country> = _sendSelectedCountry.asSharedFlow()

    init {
        getCountries()
    }

    private fun getCountries() {
        getCountriesUseCase.invoke()
            .onEach { countries ->
                _countries = countries
                // Each list gets its own copy, made from `_countries` on every emission of the use
                // case.
                _filteredCountries = _countries.toMutableList()
                _tempCountries = _countries.toMutableList()
                _setupInitialAdapter.emit(
                    Pair(
                        _filteredCountries,    //List<Country>
                        _selectedCountry       //Country
                    )
                )
            }.launchIn(viewModelScope)
    }

    fun search(key: String) = viewModelScope.launch {
        if (key.isEmpty()) {
            // An empty key restores the full list and resets the previous result, so a later
            // search that finds nothing can report it again.
            _filteredCountries = _countries.toMutableList()
            _tempCountries = _countries.toMutableList()
            _updateAdapter.emit(_filteredCountries)
        } else {
            _filteredCountries = filterCountries(key)

            // The message fires only when results go from non-empty to empty. If "xq" and then
            // "xqz" both match nothing, it is reported once, at "xq".
            if (_tempCountries.isNotEmpty() && _filteredCountries.isEmpty())
                errorStringIdFlow.emit(R.string.msg_no_data_found)
            _tempCountries = _filteredCountries
            _updateAdapter.emit(_filteredCountries)
        }
    }

    /**
     * Matching is a case-insensitive substring test on phone code or name. For example, "+96" is
     * searched as "96" and matches any phone code containing "96".
     */
    private fun filterCountries(key: String): MutableList<Country> {
        // A key containing "+" is matched without its first character
        val searchPhoneKey: String =
            if (key.lowercase().contains("+")) {
                key.lowercase().drop(1)
            } else {
                key.lowercase()
            }

        return _countries
            .filter { country ->
                country.phoneCode.lowercase().contains(searchPhoneKey) ||
                        country.name.lowercase().contains(searchPhoneKey)
            }.toMutableList()
    }

    /**
     * `index` is a position in the last filtered list sent to the adapter. An index outside it
     * throws inside the launched coroutine.
     */
    fun handleCountryItemClick(index: Int) = viewModelScope.launch {

        _sendSelectedCountry
            .emit(
                _filteredCountries[index]
            )
    }
}
