/*
 * Hands each refreshProfile user to a collector that returns it and finishes the activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectRefreshProfile() {
    viewModel.refreshProfile.collect(RefreshProfileCollector(this))
}
