/*
 * Shows a bottom-sheet camera scanner that reads text from the back camera and hands a plate
 * number back to the caller. When the preview surface is created, the fragment asks the view model
 * to check the camera permission, and the view model answers through flows that launch the
 * permission request, open the camera, dismiss the sheet, deliver a result or report an error.
 * Opening the camera builds a CameraSource fed into the shared TextRecognizer and starts a looping
 * scanner-line animation. Destroying the surface stops both. A recognized plate number is
 * published as a fragment result under SCAN_PLATE_NUMBER_KEY before the sheet closes.
 */
package com.pelmevex.riyadhparking.presentation.scan.plateNumber.view

import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentScanPlateNumberBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel.ScanPlateNumberViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class ScanPlateNumberFragment : Hilt_ScanPlateNumberFragment() {

    companion object {

        const val TAG = "ScanPlateNumberFragment"
        const val SCAN_PLATE_NUMBER_KEY = "scan_plate_number_key"
        fun newInstance() = ScanPlateNumberFragment()
    }

    private lateinit var binding: FragmentScanPlateNumberBinding
    internal val viewModel: ScanPlateNumberViewModel by viewModels()
    /**
     * Lazy because requireContext() only works once the fragment is attached. The same recognizer
     * instance is handed to both the view model and the camera source.
     */
    internal val textRecognizer by lazy { TextRecognizer.Builder(requireContext()).build() }
    internal lateinit var cameraSource: CameraSource
    /**
     * Registered in a property initializer so it happens during construction, before the fragment
     * is created, as the Activity Result API requires. The grant result goes straight to the view
     * model.
     */
    internal val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.handleCameraPermissionResult(isGranted)
        }
    /**
     * Assigned in setUp, before any surface callback can start or cancel it.
     */
    private lateinit var verticalLineAnimator: ValueAnimator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanPlateNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        observeData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), theme)
        // The bottom-sheet preparation runs each time the dialog is shown, not once when it is
        // created.
        dialog.setOnShowListener { dialogInterface ->
            GeneralUtility.prepareBottomSheetDialog(
                dialogInterface,
                80,
                50,
                true
            )
        }
        return dialog
    }

    /**
     * The camera's life follows the preview surface. It is only opened after a surface exists,
     * because CameraSource.start draws into this holder, and it is stopped when the surface goes
     * away.
     */
    private val cameraSurfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            viewModel.checkCameraPermissionIsGranted(requireContext())
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Log.d(TAG, "surfaceChanged: ")
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            stopCameraAndAnimator()
        }
    }

    private fun setUp() {
        binding.cameraView.holder.addCallback(cameraSurfaceCallback)
        verticalLineAnimator = createScannerLineAnimator()
    }

    /**
     * Uses the back camera with autofocus. The preview size and frame rate are requested values,
     * and 1 fps limits recognition to about one frame per second.
     */
    internal fun buildCameraSource(recognizer: TextRecognizer): CameraSource {
        val builder = CameraSource.Builder(requireContext(), recognizer)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1920, 1080)
            .setRequestedFps(1.0f)
            .setAutoFocusEnabled(true)
        return builder.build()
    }

    private fun createScannerLineAnimator(): ValueAnimator {
        val lineHeight = resources.getDimensionPixelSize(R.dimen.dimen_2)
        val frameHeight = binding.frame.layoutParams.height
        // Centers the frame's set height inside its measured height. Example: a measured height of
        // 600, a set height of 400 and a 4 px line give frameTop 100, so the line moves from 100
        // to 496 and its bottom edge stops at 500.
        val frameTop = (binding.frame.height - frameHeight) / 2

        val startY = frameTop.toFloat()
        val endY = (frameTop + frameHeight - lineHeight).toFloat()

        return ValueAnimator.ofFloat(startY, endY).apply {
            // Restarting from the top on each cycle gives a one-way sweep every 1.5 seconds.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1500L
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                binding.laserLine.translationY = animatedValue
            }
        }
    }

    private fun observeData() {
        // Each collector runs in its own viewLifecycleOwner scope and only collects while the
        // view is STARTED, so these calls are made once per view.
        observeCameraPermission()
        observeCameraOpening()
        observeCameraDismissing()
        observePlateNumberResult()
        observeError()
    }

    internal fun observeCameraPermission() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.launchCameraPermission.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

    }

    internal fun observeCameraOpening() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openCamera.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                viewModel.initializeCameraAndTextRecognition(textRecognizer)
                // Each emission builds a new source and overwrites cameraSource, which
                // stopCameraAndAnimator reads later.
                cameraSource = buildCameraSource(textRecognizer)

                startCameraAndAnimator()
            }
        }

    }

    internal fun observeCameraDismissing() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissCamera.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                dismiss()
            }
        }

    }

    internal fun observePlateNumberResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plateNumberResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // Callers listen on SCAN_PLATE_NUMBER_KEY and read the value stored under
                // "plate_number". The result is set before dismiss() runs.
                setFragmentResult(SCAN_PLATE_NUMBER_KEY, bundleOf("plate_number" to it))
                dismiss()
            }
        }
    }

    internal fun observeError() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorStringId.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // errorStringId carries a string resource id, which is resolved to text here.
                toast(getString(it))
            }
        }
    }

    internal fun startCameraAndAnimator() {
        // Needs cameraSource to have been built in observeCameraOpening first. Otherwise the
        // lateinit access throws UninitializedPropertyAccessException.
        cameraSource.start(binding.cameraView.holder)
        verticalLineAnimator.start()
    }

    private fun stopCameraAndAnimator() {
        // The camera is only built once permission was granted and the camera opened
        if (::cameraSource.isInitialized) {
            cameraSource.stop()
        }
        // cancel() does nothing if the animator was never started, so this line needs no guard.
        verticalLineAnimator.cancel()

    }


}
