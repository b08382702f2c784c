/*
 * Supplies a ViewModel factory when invoked, using the lazily resolved owner's default factory if
 * it has one and otherwise the fragment's own default factory.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DeleteAccountOTPViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, not in the constructor, resolves the owner only when a
        // factory is first requested.
        val owner = ownerDelegate.value
        val hasProvider = (owner as? HasDefaultViewModelProviderFactory)
        val factory = hasProvider?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        return factory
    }
}
