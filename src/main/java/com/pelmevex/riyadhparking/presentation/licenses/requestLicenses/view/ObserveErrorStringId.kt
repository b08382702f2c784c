/*
 * Shows a toast for every string resource id emitted on the view model's error flow.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast

suspend fun RequestLicensesActivity.observeErrorStringId() {
    viewModel.errorStringId.collect { error ->
        toast(stringId = error)
    }
}
