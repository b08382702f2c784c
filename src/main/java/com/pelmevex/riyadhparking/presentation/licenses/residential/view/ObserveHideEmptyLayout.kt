/*
 * Collects the hide-empty-layout flow, hiding the empty group on each emission, until collection
 * ends.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal class ObserveHideEmptyLayout(private val fragment: MyLicensesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.hideEmptyLayout.collect(HideEmptyLayoutCollector(fragment))
}
