/*
 * Drives an onboarding sequence. getOnboardItems caches the item list and publishes the item at
 * the current position. Each handleNextClick either advances and emits selection, text-animation
 * and card-removal events, or, on the last item, saves the onboarding flag and then signals
 * navigation to the permission step. Items must have arrived before handleNextClick runs.
 */
package com.pelmevex.riyadhparking.presentation.onboard.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.onboard.model.OnboardItem
import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardItemsUseCase
import com.pelmevex.riyadhparking.domain.onboard.usecase.SaveOnboardFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardViewModel @Inject constructor(
    private val getOnboardItemsUseCase: GetOnboardItemsUseCase,
    private val saveOnboardFlagUseCase: SaveOnboardFlagUseCase
) : BaseViewModel() {

    /**
     * Position in onboardItems; it only grows, by one per click.
     */
    private var currentIndex = 0
    private var onboardItems = listOf<OnboardItem>()

    /**
     * No replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val _navigateToPermission = MutableSharedFlow<Unit>()
    val navigateToPermission = _navigateToPermission.asSharedFlow()

    private val _selectItem = MutableSharedFlow<OnboardItem>()
    val selectItem = _selectItem.asSharedFlow()

    private val _removeCardOne = MutableSharedFlow<Unit>()
    val removeCardOne = _removeCardOne.asSharedFlow()

    private val _removeCardTwo = MutableSharedFlow<Unit>()
    val removeCardTwo = _removeCardTwo.asSharedFlow()

    private val _startTextAnimation = MutableSharedFlow<Unit>()
    val startTextAnimation = _startTextAnimation.asSharedFlow()

    fun getOnboardItems() {
        getOnboardItemsUseCase().onEach { items ->
            onboardItems = items
            // Emits at currentIndex rather than 0, so a re-emitted list keeps the current
            // position.
            _selectItem.emit(onboardItems[currentIndex])
        }.launchIn(viewModelScope)
    }

    fun handleNextClick() = viewModelScope.launch {
        // With three items, clicks move the index from 0 to 1 and then to 2; the third click, at
        // index 2, saves the flag instead.
        if (currentIndex == onboardItems.size - 1) {
            saveOnboardFlag()
        } else {
            currentIndex++
            _selectItem.emit(onboardItems[currentIndex])
            _startTextAnimation.emit(Unit)

            // Card removals fire only on reaching index 1 or 2; later indices emit no card event.
            if (currentIndex == 1) {
                _removeCardOne.emit(Unit)
            } else if (currentIndex == 2) {
                _removeCardTwo.emit(Unit)
            }
        }
    }

    private fun saveOnboardFlag() {
        // Navigation is emitted once for each value the save flow produces.
        saveOnboardFlagUseCase().onEach {
            _navigateToPermission.emit(Unit)
        }.launchIn(viewModelScope)
    }
}
