/*
 * Wraps the activity's default ViewModel factory as a no-argument function for lazy ViewModel
 * lookup.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default ViewModel factory each time it is invoked.
 */
class BookingDetailsActivityViewModelsFactoryProducer(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read from the activity on each call and is not cached here.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
