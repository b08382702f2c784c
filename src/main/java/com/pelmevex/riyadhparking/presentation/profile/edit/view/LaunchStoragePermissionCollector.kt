/*
 * Each Unit event starts a READ_EXTERNAL_STORAGE request through the activity's
 * storagePermissionLauncher; the event itself carries no data.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import kotlinx.coroutines.flow.FlowCollector

class LaunchStoragePermissionCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
    }
}
