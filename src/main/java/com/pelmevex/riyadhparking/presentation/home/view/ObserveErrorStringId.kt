/*
 * Feeds the view model's errorStringId flow into ErrorStringIdCollector; this call suspends until
 * collection stops or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeErrorStringId(fragment: HomeFragment) {
    fragment.viewModel.errorStringId.collect(
        ErrorStringIdCollector(
            fragment
        )
    )
}
