/*
 * Collects the view model's error flow into ErrorCollector, suspending until collection ends or is
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeError(fragment: HomeFragment) {
    fragment.viewModel.error.collect(
        ErrorCollector(
            fragment
        )
    )
}
