/*
 * Collects the view model's error flow, showing each message as a toast.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.collectError() {
    viewModel.error.collect(ErrorToastCollector(this))
}
