/*
 * Enables the save button on each emission, ignoring the value; nothing here disables it again.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable

suspend fun RequestLicensesActivity.observeMakeSaveEnabled() {
    viewModel.makeSaveEnabled.collect {
        binding.btnSave.enable()
    }
}
