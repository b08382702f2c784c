/*
 * Passes every emitted Uri, null included, straight to the activity's handleCarDocFile without
 * filtering.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

class CarDocUriCollector(private val activity: RequestLicensesActivity) : FlowCollector<Uri?> {
    override suspend fun emit(value: Uri?) {
        activity.handleCarDocFile(value)
    }
}
