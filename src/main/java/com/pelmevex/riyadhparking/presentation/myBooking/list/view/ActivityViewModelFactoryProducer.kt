/*
 * Supplies the host activity's default view-model factory, read only when invoked; requireActivity
 * throws if the fragment is detached.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
