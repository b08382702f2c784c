/*
 * Switches the mobile field to the non-Saudi input mask and refills it with the number from each
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

class NonSaudiMaskObserver(private val activity: RequestLicensesActivity) {
    suspend fun observe() {
        // Only the second element of each emitted pair is read.
        activity.viewModel.nonSaudiMask.collect { result ->
            val mobileNumber = result.second
            activity.binding.layoutMobileContainer.etMobile.setMask("### ### ### ### ###")
            activity.binding.layoutMobileContainer.etMobile.setText(mobileNumber)
        }

    }
}
