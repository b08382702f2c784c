/*
 * Routes every hideProgress emission to HideProgressCollector, suspending while the flow is
 * collected.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeHideProgress(fragment: HomeFragment) {
    fragment.viewModel.hideProgress.collect(
        HideProgressCollector(
            fragment
        )
    )
}
