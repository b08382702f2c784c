/*
 * Returns the ViewModelStore of the owner held in the Lazy; the first invoke resolves that owner,
 * and later calls reuse it.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
