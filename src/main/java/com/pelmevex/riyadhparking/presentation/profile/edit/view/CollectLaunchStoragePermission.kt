/*
 * Sends each launchStoragePermission event to a LaunchStoragePermissionCollector for this
 * activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

suspend fun EditProfileActivity.collectLaunchStoragePermission() {
    viewModel.launchStoragePermission.collect(LaunchStoragePermissionCollector(this))
}
