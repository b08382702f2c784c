/*
 * Collects hideGuestViews, hiding the guest options on each emitted signal.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.collectHideGuestViews() {
    viewModel.hideGuestViews.collect(HideGuestViewsCollector(this))
}
