/*
 * Receives active ticket numbers from the view model; its emit body is empty, so values cause no
 * change.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class SetActiveTicketNoCollector(private val fragment: HomeFragment): FlowCollector<String> {
    override suspend fun emit(value: String) {

    }
}
