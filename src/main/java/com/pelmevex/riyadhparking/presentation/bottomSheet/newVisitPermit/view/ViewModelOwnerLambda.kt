/*
 * Hands back the view model store owner by running the given producer again on every invocation.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> by ownerProducer
