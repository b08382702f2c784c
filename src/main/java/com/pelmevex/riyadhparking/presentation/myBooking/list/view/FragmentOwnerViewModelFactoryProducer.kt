/*
 * Chooses a view-model factory: the owner's default factory if the owner provides one, otherwise
 * the fragment's own default factory.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast yields null for owners without defaults, which sends control to the
        // fragment fallback.
        val factoryFromOwner = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        return factoryFromOwner ?: fragment.defaultViewModelProviderFactory
    }
}
