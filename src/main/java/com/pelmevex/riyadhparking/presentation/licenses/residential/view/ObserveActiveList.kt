/*
 * Collects the active list flow into ActiveListCollector, suspending until collection ends or is
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal class ObserveActiveList(private val fragment: MyLicensesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.activeListFlow.collect(ActiveListCollector(fragment))
}
