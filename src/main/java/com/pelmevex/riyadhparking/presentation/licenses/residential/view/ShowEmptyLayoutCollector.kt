/*
 * Makes the fragment's empty-state group visible on each show-empty emission, reversing what
 * HideEmptyLayoutCollector sets.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowEmptyLayoutCollector(private val fragment: MyLicensesFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.emptyGroup.visible()
    }
}
