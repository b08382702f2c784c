/*
 * Click callback that passes the tapped License to the view model to open that permit's details.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import com.pelmevex.riyadhparking.domain.license.model.License

internal class PermitClickHandler(private val fragment: MyLicensesFragment) : (License) -> Unit {
    override fun invoke(it: License) {
        fragment.viewModel.navToPermitDetails(it)
    }
}
