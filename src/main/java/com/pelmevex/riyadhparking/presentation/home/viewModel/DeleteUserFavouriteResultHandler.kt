/*
 * Mirrors the add-favourite handler for deletes: the same Loading, Success and Error routing by
 * `isCallFromZoneDetails`.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.Result

internal suspend fun handleDeleteUserFavouriteResult(
    model: HomeViewModel,
    isCallFromZoneDetails: Boolean,
    result: Result<Unit>
) {
    when (result) {
        is Result.Loading -> {
            // Disables the control that started the request; both later outcomes enable it again.
            if (isCallFromZoneDetails)
                model._disableFavouriteBtn.emit(Unit)
            else
                model._disableNearestZones.emit(Unit)
        }
        is Result.Success -> {
            if (isCallFromZoneDetails) {
                model._enableFavouriteBtn.emit(Unit)
                model._setFavouriteIcon.emit(R.drawable.ic_bottom_favourite)
            } else {
                model._enableNearestZones.emit(Unit)
            }
            // Sets the flag to false, the opposite of the add handler's true.
            model.updateFavouriteFlag(false)
        }
        is Result.Error -> {
            if (isCallFromZoneDetails)
                model._enableFavouriteBtn.emit(Unit)
            else
                model._enableNearestZones.emit(Unit)
            // On failure the icon and flag are left untouched; only the error message is sent on.
            model.errorFlow.emit(result.error.message)
        }
        else -> {  }
    }
}
