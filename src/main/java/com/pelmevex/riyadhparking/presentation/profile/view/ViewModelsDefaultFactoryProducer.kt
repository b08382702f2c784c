/*
 * Chooses the ViewModelProvider.Factory for view model creation: the owner's default factory if
 * the owner provides one, otherwise the fragment's own default factory.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelsDefaultFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that lacks HasDefaultViewModelProviderFactory falls through to the fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
