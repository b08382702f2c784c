/*
 * A no-argument function that returns the activity's ViewModelStore, for lazy ViewModel lookup.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's own ViewModelStore, so ViewModels are scoped to this activity.
 */
class BookingDetailsActivityViewModelsStoreProducer(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * ViewModels kept in this store survive rotation and are cleared only when the activity
     * finishes for good.
     */
    override fun invoke() = activity.viewModelStore
}
