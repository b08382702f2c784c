/*
 * Sets the fragment's search logo image from each emitted drawable resource id.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class AppIconCollector(private val fragment: HomeFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.binding.ivSearchLogo.setImageResource(value)
    }
}
