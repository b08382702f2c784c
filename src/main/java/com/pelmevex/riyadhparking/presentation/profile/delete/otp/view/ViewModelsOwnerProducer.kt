/*
 * Wraps a lambda that produces the owner and calls it again on every invoke, without caching the
 * result.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner
{
    override fun invoke() = ownerProducer()
}
