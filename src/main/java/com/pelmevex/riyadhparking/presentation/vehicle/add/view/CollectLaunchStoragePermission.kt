/*
 * Requests READ_EXTERNAL_STORAGE permission through storagePermissionLauncher each time
 * launchStoragePermission emits, ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import android.Manifest

internal suspend fun AddVehicleActivity.collectLaunchStoragePermission(){
    viewModel.launchStoragePermission.collect{
        storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
