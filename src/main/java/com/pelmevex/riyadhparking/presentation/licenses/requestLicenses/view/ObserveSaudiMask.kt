/*
 * On each emission, sets a fixed mask on the mobile field, then writes the pair's second component
 * into it.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun RequestLicensesActivity.observeSaudiMask() {
    viewModel.saudiMask.collect { (_, value) ->
        binding.layoutMobileContainer.etMobile.setMask("## ### ####")
        binding.layoutMobileContainer.etMobile.setText(value)
    }
}
