package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityViewModelStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Read on each call rather than captured. requireActivity throws if the fragment is not
     * attached at that moment.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
