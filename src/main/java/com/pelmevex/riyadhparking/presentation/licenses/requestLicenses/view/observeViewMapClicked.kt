/*
 * Opens a ViewHomeLocationFragment for each emitted value, built from that value and shown with an
 * empty tag.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.view.ViewHomeLocationFragment

suspend fun RequestPermitNafathActivity.observeViewMapClicked() {
    viewModel.onViewMapClicked.collect {
        ViewHomeLocationFragment
            .newInstance(it)
            .show(supportFragmentManager, "")
    }
}
