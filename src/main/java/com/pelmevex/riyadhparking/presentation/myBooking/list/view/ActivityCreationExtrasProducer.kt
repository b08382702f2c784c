/*
 * Supplies view-model CreationExtras: the caller's producer wins when non-null, otherwise the host
 * activity's defaults are read at call time.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
