/*
 * Collects the show-empty-layout flow, showing the empty group on each emission, until collection
 * ends.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal class ObserveShowEmptyLayout(private val fragment: MyLicensesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.showEmptyLayout.collect(ShowEmptyLayoutCollector(fragment))
}
