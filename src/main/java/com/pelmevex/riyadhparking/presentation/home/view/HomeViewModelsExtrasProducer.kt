/*
 * Works as the extras lambda of a view model lookup. The owner's Lazy is read only when the
 * explicit producer is absent or gives null, so when explicit extras exist the owner is never
 * produced.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Explicit extras take priority; otherwise the owner's default extras are used, and
 * CreationExtras.Empty when the owner provides no default factory.
 */
class HomeViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras =
      extrasProducer?.invoke()
          ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
              ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
