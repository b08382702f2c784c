/*
 * Checks an image picked for an upload slot and, if it passes, emits its URI into that slot's
 * flow; any failure instead emits a string resource id on errorStringIdFlow and leaves the slot
 * unchanged.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel

import android.content.ContentResolver
import android.net.Uri

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestLicensesActivity

import kotlinx.coroutines.delay

internal suspend fun RequestLicensesViewModel.handlePickImageResult(
    uri: Uri?,
    contentResolver: ContentResolver,
    uploadType: RequestLicensesActivity.UploadType
) {
    if (uri != null) {
        delay(500)
        // Files larger than 2 MB are rejected
        if (GeneralUtility.getImageSizeInMB(uri, contentResolver) > 2.0) {
            errorStringIdFlow.emit(R.string.msg_file_greater_than_max)
            return
        }
        // Size is checked first, so an oversized file reports the size error even if it would also
        // fail isFileValid.
        if (!GeneralUtility.isFileValid(uri, contentResolver)) {
            errorStringIdFlow.emit(R.string.photo_hint)
            return
        }
        when (uploadType) {
            RequestLicensesActivity.UploadType.NATIONAL_ID -> _nationalIdUri.emit(uri)
            RequestLicensesActivity.UploadType.NATIONAL_ADDRESS -> _addressUri.emit(uri)
            RequestLicensesActivity.UploadType.CAR_DOCUMENT -> _carDocUri.emit(uri)
            else -> {}
        }
    } else {
        // A null URI reports a pick error and stores nothing.
        errorStringIdFlow.emit(R.string.msg_err_pick_file)
    }
}
