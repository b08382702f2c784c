/*
 * Shows the progress dialog on each showProgress emission, suspending while it collects.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectShowProgress() {
    viewModel.showProgress.collect(ShowProgressCollector(this))
}
