/*
 * Backs the detail screen for one violation, reading its id from the saved navigation arguments
 * when Hilt creates the view model.
 */
package com.pelmevex.riyadhparking.presentation.violations.details.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ViolationDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The arguments must hold an Int under "violation_id"; if the key is missing, the null fails
     * this cast and construction throws.
     */
    private val _violationId: Int = savedStateHandle.get<Int>("violation_id") as Int

    init {
        viewModelScope.launch {
        }

    }
}
