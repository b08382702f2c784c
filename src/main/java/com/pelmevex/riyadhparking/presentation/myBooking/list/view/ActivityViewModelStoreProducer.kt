/*
 * Returns the host activity's ViewModelStore at call time; requireActivity throws if the fragment
 * is not attached.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
