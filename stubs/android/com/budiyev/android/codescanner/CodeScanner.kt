// Stand-in for com.budiyev.android.codescanner.CodeScanner (budiyev code-scanner, a camera QR scanner not served by any registry): keeps the settings and callbacks the app sets; the preview opens the back camera through the platform camera service and reports to errorCallback where none can be opened.
package com.budiyev.android.codescanner

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import com.google.zxing.BarcodeFormat

class CodeScanner(private val context: Context, private val scannerView: CodeScannerView) {

    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    @Suppress("DEPRECATION")
    private var openCamera: Camera? = null

    val isPreviewActive: Boolean get() = openCamera != null

    @Suppress("DEPRECATION")
    fun startPreview() {
        if (openCamera != null) return
        try {
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                throw RuntimeException("No camera on this device")
            }
            val info = Camera.CameraInfo()
            val facing = if (camera == CAMERA_FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT
            else Camera.CameraInfo.CAMERA_FACING_BACK
            val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
                Camera.getCameraInfo(it, info); info.facing == facing
            } ?: throw RuntimeException("No camera facing $camera")
            // Only the camera is opened: unlike the library, no preview is drawn into scannerView
            // and nothing is decoded, so decodeCallback is never called.
            openCamera = Camera.open(id)
        } catch (e: Exception) {
            errorCallback?.onError(e)
        }
    }

    @Suppress("DEPRECATION")
    fun releaseResources() {
        openCamera?.release()
        openCamera = null
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2

        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
