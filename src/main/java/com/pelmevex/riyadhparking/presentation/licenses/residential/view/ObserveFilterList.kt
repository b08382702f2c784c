/*
 * Collects the filter list flow; each list hides the expired section and refills the active
 * adapter.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal class ObserveFilterList(private val fragment: MyLicensesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.filterListFlow.collect(FilterListCollector(fragment))
}
