/*
 * Returns the store of the lazily resolved owner. The first call forces the Lazy, and later calls
 * reuse that same owner.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
