/*
 * Casts whatever the given producer returns to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException on invoke.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
