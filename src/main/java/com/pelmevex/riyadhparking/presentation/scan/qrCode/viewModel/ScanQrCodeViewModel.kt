/*
 * Runs a QR-scan screen: it checks the camera permission, then turns scanned text into a zone
 * lookup. Each outcome goes to the screen as a one-shot event on a MutableSharedFlow with no
 * replay, so an event emitted while nothing collects it is dropped. The expected order is
 * checkCameraPermissionIsGranted, then handleCameraPermissionResult if permission was requested,
 * then handleQrResult for each scan, which leads to getZoneById. Progress and error events use
 * flows inherited from BaseViewModel.
 */
package com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel

import android.Manifest
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZoneByIdUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class ScanQrCodeViewModel @Inject constructor(
    private val getZoneByIdUseCase: GetZoneByIdUseCase,
) : BaseViewModel() {

    private val _launchCameraPermission = MutableSharedFlow<Boolean>()
    val launchCameraPermission = _launchCameraPermission.asSharedFlow()

    private val _openCamera = MutableSharedFlow<Boolean>()
    val openCamera = _openCamera.asSharedFlow()

    private val _dismissCamera = MutableSharedFlow<Unit>()
    val dismissCamera = _dismissCamera.asSharedFlow()

    private val _sendZone = MutableSharedFlow<Zone>()
    val sendZone = _sendZone.asSharedFlow()

    fun checkCameraPermissionIsGranted(context: Context): Job {
        return viewModelScope.launch {
            // Waits half a second before checking. Because the job runs in viewModelScope, it is
            // cancelled if the ViewModel is cleared during the wait.
            delay(500)
            // If permission is granted, the camera opens at once. Otherwise the screen is asked to
            // request it, and the answer comes back through handleCameraPermissionResult.
            if (GeneralUtility.checkPermissionIsGranted(context, Manifest.permission.CAMERA))
                _openCamera.emit(true)
            else
                _launchCameraPermission.emit(true)
        }
    }

    fun handleCameraPermissionResult(isGranted: Boolean): Job {
        return viewModelScope.launch {
            if (isGranted)
                _openCamera.emit(true)
            else {
                // On denial, the dismiss event is emitted before the error message.
                _dismissCamera.emit(Unit)
                errorStringIdFlow.emit(R.string.msg_must_accept_camera_permission)
            }
        }
    }

    fun handleQrResult(result: String): Job {
        return viewModelScope.launch {
            if (result.contains("zoneId=")) {
                if (URLUtil.isValidUrl(result)) {
                    val zone = Uri.parse(result).getQueryParameter("zoneId")
                    // An empty value such as "?zoneId=" gives an empty string, not null, so it is
                    // still looked up.
                    if (zone != null) {
                        getZoneById(zone)
                    } else {
                        errorStringIdFlow.emit(R.string.msg_invalid_qr_code)
                    }
                } else {
                    errorStringIdFlow.emit(R.string.msg_invalid_qr_code)
                }
            } else {
                errorStringIdFlow.emit(R.string.msg_invalid_qr_code)
            }
        }
    }

    //region GetZoneById
    private fun getZoneById(zoneId: String) {
        // Each call starts its own collection in viewModelScope. It lasts until the use case's
        // flow completes or the ViewModel is cleared.
        getZoneByIdUseCase(zoneId)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        // Progress is hidden before the zone is sent, on both success and error.
                        hideProgressFlow.emit(true)
                        _sendZone.emit(result.data)
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(result.error.message)
                    }
                }
            }.launchIn(viewModelScope)
    }
    //endregion
}
