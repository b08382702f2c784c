/*
 * Adapts an untyped owner producer to a ViewModelStoreOwner; the wrapped producer runs again on
 * every call.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the produced owner; a value that is not a ViewModelStoreOwner throws ClassCastException.
 */
class HomeViewModelsStoreOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
