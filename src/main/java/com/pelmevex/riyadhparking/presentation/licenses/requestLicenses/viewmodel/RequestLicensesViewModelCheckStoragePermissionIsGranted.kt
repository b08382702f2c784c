/*
 * Decides whether the image picker can open at once or storage permission must be asked for first,
 * and tells the view through one of two view-model flows.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestLicensesActivity

@SuppressLint("InlinedApi")
internal suspend fun RequestLicensesViewModel.checkStoragePermissionIsGranted(
    context: Context,
    uploadType: RequestLicensesActivity.UploadType
) {
    // Read permission is only checked up to API 32 (S_V2), so newer versions go straight to the
    // picker.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 &&
        !GeneralUtility.checkPermissionIsGranted(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )
        _launchStoragePermission.emit(Unit)
    else _launchPickImage.emit(uploadType)
}
