/*
 * Clears the other-plate-number field whenever the reset flow emits, whatever value arrives.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun RequestLicensesActivity.observeResetNoneSaudiPlateNumber() {
    viewModel.resetNoneSaudiPlateNumber.collect {
        binding.layoutPlateNumberInput.etOtherPlateNumber.setText("")
    }
}
