/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, and requireActivity
 * throws if the fragment is not attached.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
