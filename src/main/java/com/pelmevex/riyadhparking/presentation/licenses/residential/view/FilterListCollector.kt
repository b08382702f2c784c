package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class FilterListCollector(private val fragment: MyLicensesFragment) : FlowCollector<List<License>> {
    /**
     * A filtered result is shown only in the active list, so the expired section is hidden first.
     */
    override suspend fun emit(value: List<License>) {
        fragment.binding.apply {
            tvExpiredPermit.gone()
            rvExpiredPermit.gone()
        }
        // The adapter is lateinit and may not be set up yet; skip the update in that case
        val adapter = try {
            fragment.activePermitsAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        adapter?.updateList(value)
    }
}
