package com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.Manifest
import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.viewModelScope
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.getOnlyCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.getOnlyNumbers
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * This class is responsible for interacting with the Vision components and returned tokens, and here we have two main tasks
 * > load view which will the camera with preview on .
 * > get data and apply algorithm to check the data is plate number
 */
@HiltViewModel
class ScanPlateNumberViewModel @Inject constructor() : BaseViewModel() {

    /**
     * These flows have no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _launchCameraPermission = MutableSharedFlow<Unit>()
    val launchCameraPermission: SharedFlow<Unit> = _launchCameraPermission.asSharedFlow()

    private val _openCamera = MutableSharedFlow<Unit>()
    val openCamera: SharedFlow<Unit> = _openCamera.asSharedFlow()

    private val _dismissCamera = MutableSharedFlow<Unit>()
    val dismissCamera: SharedFlow<Unit> = _dismissCamera.asSharedFlow()

    private val _plateNumberResult = MutableSharedFlow<String>()
    val plateNumberResult: SharedFlow<String> = _plateNumberResult.asSharedFlow()

    /**
     * Matches the whole string: 1 to 4 ASCII or Arabic-Indic digits, then 1 to 3 Latin or Arabic
     * letters, so "1234ABC" passes and "ABC" alone fails.
     */
    private fun isKSAPlateNumber(finalResult: String): Boolean {
        val pattern =
            Regex("^[\\d\\u0660-\\u0669]{1,4}[A-Za-z\\u0621-\\u064A]{1,3}")
        return pattern.matches(finalResult)
    }

    /**
     * this function to ignore characters before the number because they are unwanted
     */
    private fun ignoreCharactersBeforeNumber(result: String): String {
        // Lazily drops everything before the first digit, so "A12" becomes "12"; if there is no
        // digit, the lookahead never matches and the input is returned unchanged.
        val pattern = Regex("^.*?(?=\\d)")
        return result.replace(pattern, "")
    }

    /**
     * removes characters that are not expected in a plate number
     */
    private fun ignoreUnwantedCharacters(input: String): String {
        // The K-pair alternative is tried before \W, so "KS", "KA" and "K" plus a newline are
        // removed as a pair. With "KSA 12 ab", "KS", the space and "ab" go, leaving "A12".
        val regex = Regex(
            pattern = "[CFIMOPQWY]|[Kk][SsAa\\n]|\\W|[a-z]"
        )
        return regex.replace(input, "")
    }

    /**
     * In vision API sometimes the result need to be fix to ksa plate number
     */
    private fun filterScannedPlateNumber(input: String): String {
        // Unwanted characters must be removed before trimming the prefix, otherwise a stray letter
        // left in front would survive the digit search.
        val withoutUnwantedCharacter = ignoreUnwantedCharacters(input)
        val result = ignoreCharactersBeforeNumber(withoutUnwantedCharacter)
        /* In KSA plate number the plate characters need to not exceed 3 so if there are
               more than 3 we will drop extra characters */
        val plateNumbers = result.getOnlyNumbers()
        // The digits are put before the letters, so the result always has the shape the final
        // pattern checks.
        val plateCharacters = result.getOnlyCharacters().take(3)
        return plateNumbers + plateCharacters
    }

    /**
     * this function to make sure result is a plate number
     */
    fun getKSAPlateNumber(input: String): String {
        val resultWithoutUnwantedCharacter = filterScannedPlateNumber(input)
        // An empty string means the text is not a plate number; callers treat empty as no result.
        return if (isKSAPlateNumber(resultWithoutUnwantedCharacter)) {
            resultWithoutUnwantedCharacter
        } else {
            ""
        }
    }

    /**
     * Check first if user already granted camera permission and if not call viewModel to launch camera permission
     */
    fun checkCameraPermissionIsGranted(context: Context): Job = viewModelScope.launch {
        // Waits half a second before checking the permission, so the result is emitted late.
        delay(500)
        if (GeneralUtility.checkPermissionIsGranted(context, Manifest.permission.CAMERA)) {
            _openCamera.emit(Unit)
        } else {
            _launchCameraPermission.emit(Unit)
        }
    }

    /**
     * handling the result of camera permission, if true launch camera else show error message
     */
    fun handleCameraPermissionResult(isGranted: Boolean): Job = viewModelScope.launch {
        // On denial the camera is dismissed before the error message is emitted.
        if (isGranted) _openCamera.emit(Unit) else {
            _dismissCamera.emit(Unit)
            errorStringIdFlow.emit(R.string.msg_must_accept_camera_permission)
        }
    }

    /**
     * sets the processor on the text recognizer, or reports an error if it is not operational
     */
    fun initializeCameraAndTextRecognition(textRecognizer: TextRecognizer): Job =
        viewModelScope.launch {
            // When the recognizer is not operational, no processor is set and no plate result will
            // ever be emitted.
            if (textRecognizer.isOperational) {
                textRecognizer.setProcessor(object : Detector.Processor<TextBlock> {
                    override fun release() {
                        Log.d("TAG", "release: ")
                    }

                    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                        val items = detections.detectedItems
                        // Frames with no detected blocks are skipped entirely.
                        if (items.size() != 0) {
                            processScannedText(buildScannedText(items))
                        }
                    }

                    /**
                     * only the first detected block is used to build the result
                     */
                    private fun buildScannedText(items: SparseArray<TextBlock>): String {
                        val result = StringBuilder()
                        // min with 1 limits the loop to the first block, and to none when the
                        // array is empty.
                        for (i in 0 until min(items.size(), 1)) {
                            val item = items.valueAt(i)
                            result.append(item.value)
                        }
                        return result.toString()
                    }

                    // A coroutine is launched for every frame with text, so several plate results
                    // can be emitted for the same plate.
                    private fun processScannedText(scannedText: String): Job =
                        viewModelScope.launch {
                            val plateNumber = getKSAPlateNumber(scannedText)
                            // Text that fails the plate check produces no emission rather than an
                            // empty result.
                            if (plateNumber.isNotEmpty()) {
                                _plateNumberResult.emit(plateNumber)
                            }
                        }
                })
            } else {
                errorStringIdFlow.emit(R.string.text_recognizer_error)
            }
        }
}
