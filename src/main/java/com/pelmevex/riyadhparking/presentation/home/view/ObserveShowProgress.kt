/*
 * Routes each showProgress emission to ShowProgressCollector, suspending for as long as collection
 * runs.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeShowProgress(fragment: HomeFragment) {
    fragment.viewModel.showProgress.collect(
        ShowProgressCollector(
            fragment
        )
    )
}
