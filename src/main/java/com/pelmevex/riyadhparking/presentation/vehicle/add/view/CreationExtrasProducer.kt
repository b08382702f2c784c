package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wraps an optional extras producer so callers always get non-null CreationExtras.
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras {
        // Covers both a null producer and a producer returning null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
