/*
 * Suspends while each emission is passed to ShowLoggedInViewsCollector for this fragment.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.observeShowLoggedInViews() {
    viewModel.showLoggedInViews.collect(ShowLoggedInViewsCollector(this))
}
