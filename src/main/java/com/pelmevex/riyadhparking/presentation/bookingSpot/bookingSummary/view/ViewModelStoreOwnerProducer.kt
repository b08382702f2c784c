/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a null or non-owner result
 * throws at the cast.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
