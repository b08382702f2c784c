/*
 * Collects the view model's error flow and shows each emitted value as a toast.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast

suspend fun RequestPermitNafathActivity.observeError() {
    viewModel.error.collect {
        toast(it)
    }
}
