/*
 * Clears the stored image for one upload slot by emitting null into that slot's URI flow, so
 * observers see the document removed.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel

import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestLicensesActivity

internal suspend fun RequestLicensesViewModel.handleDeleteImageClick(
    uploadType: RequestLicensesActivity.UploadType
) {
    // Upload types without a slot here do nothing.
    when (uploadType) {
        RequestLicensesActivity.UploadType.NATIONAL_ID -> _nationalIdUri.emit(null)
        RequestLicensesActivity.UploadType.NATIONAL_ADDRESS -> _addressUri.emit(null)
        RequestLicensesActivity.UploadType.CAR_DOCUMENT -> _carDocUri.emit(null)
        else -> {}
    }
}
