/*
 * Writes each emitted User into the form, putting firstName into the name field and phoneNumber
 * into the nested mobile field. setText replaces any text already in those fields.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.domain.common.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class FillUserDataCollector(private val activity: RequestLicensesActivity) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        with(activity) {
            binding.etName.setText(value.firstName)
            binding.layoutMobileContainer.etMobile.setText(value.phoneNumber)
        }
    }
}
