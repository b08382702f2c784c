/*
 * Supplies the CreationExtras for a view model scoped to the host activity: the given producer's
 * result when one exists, otherwise the activity's defaults.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
