/*
 * Closes the activity with RESULT_OK each time refreshVehicles emits. setResult runs before finish
 * so the calling screen receives the result.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import android.app.Activity

internal suspend fun AddVehicleActivity.collectRefreshVehicles(){
    viewModel.refreshVehicles.collect {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
