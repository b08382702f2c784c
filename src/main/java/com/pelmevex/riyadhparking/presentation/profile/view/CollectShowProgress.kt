/*
 * Collects showProgress, showing the progress dialog on every emission received.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.collectShowProgress() {
    viewModel.showProgress.collect(ShowProgressCollector(this))
}
