/*
 * Collects the setActiveTicketNo flow into SetActiveTicketNoCollector, suspending until cancelled
 * or completed.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeSetActiveTicketNo(fragment: HomeFragment) {
    fragment.viewModel.setActiveTicketNo.collect(
        SetActiveTicketNoCollector(
            fragment
        )
    )
}
