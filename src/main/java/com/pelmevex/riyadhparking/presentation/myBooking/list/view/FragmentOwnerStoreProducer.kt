/*
 * Returns the ViewModelStore of a lazily held owner; reading value creates that owner on first
 * access if it does not exist yet.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
