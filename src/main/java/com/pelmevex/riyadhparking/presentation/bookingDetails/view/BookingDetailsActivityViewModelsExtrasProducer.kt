package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Invoked lazily, so the producer runs only when the ViewModel is first created.
 */
class BookingDetailsActivityViewModelsExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields none
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
