/*
 * Wraps an owner-producing function as its own function object; each call runs ownerProducer anew,
 * with no caching.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultOwnerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
