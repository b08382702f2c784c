/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first call.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
