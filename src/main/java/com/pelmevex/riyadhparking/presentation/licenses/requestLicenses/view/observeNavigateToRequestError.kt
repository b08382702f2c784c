/*
 * Shows each request-error navigation value as a toast; this collector does no screen navigation.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast

suspend fun RequestPermitNafathActivity.observeNavigateToRequestError() {
    viewModel.navigateToRequestError.collect {
        toast(it)
    }
}
