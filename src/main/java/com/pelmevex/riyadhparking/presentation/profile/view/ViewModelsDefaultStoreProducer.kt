/*
 * Returns the ViewModelStore of the lazily held owner; the first call resolves that owner, and
 * later calls reuse it.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelsDefaultStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
