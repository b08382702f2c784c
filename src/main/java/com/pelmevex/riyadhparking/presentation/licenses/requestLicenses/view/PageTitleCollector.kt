/*
 * Sets the page title TextView from each emitted Int, which setText treats as a string resource
 * id.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import kotlinx.coroutines.flow.FlowCollector

class PageTitleCollector(private val activity: RequestLicensesActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.tvPageTitle.setText(value)
    }
}
