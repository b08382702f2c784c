/*
 * Hides the fragment's content group whenever the view model's hide-recycler signal emits; the
 * Unit value is ignored.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideRecyclerViewCollector(private val fragment: MyLicensesFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.contentGroup.gone()
    }
}
