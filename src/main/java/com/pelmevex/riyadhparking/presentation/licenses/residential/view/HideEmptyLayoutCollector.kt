/*
 * Hides the fragment's empty-state group whenever the view model's hide-empty signal emits; the
 * Unit value carries nothing.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideEmptyLayoutCollector(private val fragment: MyLicensesFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.emptyGroup.gone()
    }
}
