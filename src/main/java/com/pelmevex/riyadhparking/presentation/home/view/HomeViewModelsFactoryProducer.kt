/*
 * Supplies the factory for the home view models from the lazily resolved owner. Reading it forces
 * the owner's Lazy, so it may run only once the owner can be produced; the fragment's own factory
 * is the fallback.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory if it has one, otherwise the fragment's, so a factory is always
 * returned even when the owner is not a HasDefaultViewModelProviderFactory.
 */
class HomeViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
          ?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
}
