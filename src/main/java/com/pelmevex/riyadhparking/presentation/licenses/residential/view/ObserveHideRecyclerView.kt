/*
 * Collects the hide-recycler-view flow, hiding the content group on each emission, until
 * collection ends.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal class ObserveHideRecyclerView(private val fragment: MyLicensesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.hideRecyclerView.collect(HideRecyclerViewCollector(fragment))
}
