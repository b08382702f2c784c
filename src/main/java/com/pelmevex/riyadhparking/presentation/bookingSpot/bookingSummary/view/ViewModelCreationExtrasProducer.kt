/*
 * Supplies CreationExtras for a lazily created view model. A non-null result from the explicit
 * producer wins; otherwise the owner's default extras are used when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke = extrasProducer?.invoke()
        if (invoke != null) {
            return invoke
        }
        // Reading value here resolves the lazy owner if it has not been resolved yet.
        val value = ownerDelegate.value
        val hasDefaultViewModelProviderFactory =
            value as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
