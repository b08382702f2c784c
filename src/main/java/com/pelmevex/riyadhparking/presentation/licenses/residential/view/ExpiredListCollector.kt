package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.domain.license.model.License
import kotlinx.coroutines.flow.FlowCollector

internal class ExpiredListCollector(private val fragment: MyLicensesFragment) : FlowCollector<List<License>> {
    /**
     * An empty list is still passed on, so the adapter is emptied rather than skipped.
     */
    override suspend fun emit(value: List<License>) {
        // The adapter is lateinit and may not be set up yet; skip the update in that case
        val adapter = try {
            fragment.expiredPermitsAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        adapter?.updateList(value)
    }
}
