/*
 * Lazily supplies view model creation extras, using the given producer if present, else the host
 * activity's defaults.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.activityExtrasProducer(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
