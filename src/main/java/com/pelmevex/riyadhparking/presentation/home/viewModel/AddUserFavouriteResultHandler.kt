/*
 * Turns each stage of an add-favourite request into one-shot events on HomeViewModel.
 * `isCallFromZoneDetails` picks the target: the zone-details favourite button when true, or the
 * nearest-zones list when false.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.Result

internal suspend fun handleAddUserFavouriteResult(
    model: HomeViewModel,
    isCallFromZoneDetails: Boolean,
    result: Result<Unit>
) {
    when (result) {
        is Result.Loading -> {
            // Loading disables the control that started the request, and both Success and Error
            // enable it again, so every path ends with it enabled.
            if (isCallFromZoneDetails)
                model._disableFavouriteBtn.emit(Unit)
            else
                model._disableNearestZones.emit(Unit)
        }
        is Result.Success -> {
            if (isCallFromZoneDetails) {
                model._enableFavouriteBtn.emit(Unit)
                model._setFavouriteIcon.emit(R.drawable.ic_bottom_favourite_selected)
            } else {
                model._enableNearestZones.emit(Unit)
            }
            // Runs on success for either caller, after the UI events have been emitted.
            model.updateFavouriteFlag(true)
        }
        is Result.Error -> {
            if (isCallFromZoneDetails)
                model._enableFavouriteBtn.emit(Unit)
            else
                model._enableNearestZones.emit(Unit)
            // Error only restores the control and forwards the message, so the icon and the
            // favourite flag stay as they were.
            model.errorFlow.emit(result.error.message)
        }
        else -> {  }
    }
}
