/*
 * Collects the expired list flow into ExpiredListCollector, which skips updates until the adapter
 * exists.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal class ObserveExpiredList(private val fragment: MyLicensesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.expiredListFlow.collect(ExpiredListCollector(fragment))
}
