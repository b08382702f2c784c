/*
 * Disables the save button each time the view model's disable flow emits.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable

suspend fun RequestPermitNafathActivity.collectMakeSaveDisabled() {
    viewModel.makeSaveDisabled.collect {
        binding.btnSave.disable()
    }
}
