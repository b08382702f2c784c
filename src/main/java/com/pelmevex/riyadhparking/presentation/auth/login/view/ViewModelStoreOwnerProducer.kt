/*
 * Delegates to the given owner function on every call, without caching its result.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
