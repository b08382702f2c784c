/*
 * Passes each emitted licence list to the fragment's active-permits adapter through updateList.
 * While that adapter is null, the emission is dropped.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.domain.license.model.License
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveListCollector(private val fragment: MyLicensesFragment) : FlowCollector<List<License>> {
    override suspend fun emit(value: List<License>) {
        fragment.activePermitsAdapter?.updateList(value)
    }
}
