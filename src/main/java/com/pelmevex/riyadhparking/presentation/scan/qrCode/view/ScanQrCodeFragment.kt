/*
 * Shows a bottom-sheet camera scanner and returns a scanned zone to whoever opened it, as a
 * fragment result. `setUp` builds the `CodeScanner` and starts collecting the view model's flows.
 * Then the view model is asked to check the camera permission. From there, the view model drives
 * the permission request, preview start, progress dialog, errors and dismissal through those
 * flows. Decoded text goes to the view model, which answers with either a zone (sent back, then
 * the sheet closes) or an error (toast, then scanning resumes). `onPause` and `onResume` release
 * and reopen the camera around interruptions.
 */
package com.pelmevex.riyadhparking.presentation.scan.qrCode.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentScanQrCodeBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel.ScanQrCodeViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ScanQrCodeFragment : Hilt_ScanQrCodeFragment() {

    companion object {

        /**
         * Callers listen under this key; the result bundle carries the zone under "zone".
         */
        const val SCAN_QR_CODE_KEY = "scan_qr_code_key"

        fun newInstance() = ScanQrCodeFragment()

    }

    private val viewModel: ScanQrCodeViewModel by viewModels()
    private lateinit var binding: FragmentScanQrCodeBinding
    private lateinit var codeScanner: CodeScanner
    private lateinit var dialogProgress: Dialog
    /**
     * Written in `onPause` and consumed once in `onResume`, so the preview only restarts if it was
     * running before the pause.
     */
    private var resumePreview = false

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. The grant result is only forwarded; the view model decides
     * what follows.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.handleCameraPermissionResult(isGranted)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanQrCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `setUp` must come first: it initializes the lateinit scanner and progress dialog used by
        // the collectors, `onPause` and `onDestroyView`.
        setUp()
        viewModel.checkCameraPermissionIsGranted(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Runs on every show, when the dialog's sheet views exist.
            setOnShowListener { dialogInterface ->
                GeneralUtility.prepareBottomSheetDialog(
                    dialogInterface,
                    80,
                    50,
                    true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reopens the camera if the preview was running when the sheet was paused.
        if (resumePreview) {
            resumePreview = false
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        // Read before releasing, since releasing stops the preview and would make this always
        // false.
        resumePreview = codeScanner.isPreviewActive
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also releases here, covering a view torn down without a preceding pause.
        codeScanner.releaseResources()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        codeScanner = CodeScanner(requireContext(), binding.scannerView).apply {
            camera = CodeScanner.CAMERA_BACK
            this.formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = true
            // Only the raw decoded text is passed on; deciding whether it is a zone is left to the
            // view model.
            decodeCallback = DecodeCallback { result ->
                viewModel.handleQrResult(result.text)
            }
            errorCallback = ErrorCallback {
                // The toast is posted to the main thread because the scanner may report errors
                // from its own thread.
                requireActivity().runOnUiThread {
                    toast(R.string.msg_error_initialize_camera)
                }
            }
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Scoped to the view's lifecycle: collectors are cancelled when the view stops and
            // relaunched at STARTED, so no emission touches a destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.launchCameraPermission.collect {
                        cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                    }
                }
                launch {
                    viewModel.openCamera.collect {
                        codeScanner.startPreview()
                    }
                }
                launch {
                    viewModel.dismissCamera.collect {
                        dismiss()
                    }
                }
                launch {
                    viewModel.sendZone.collect { zone ->
                        setFragmentResult(SCAN_QR_CODE_KEY, bundleOf("zone" to zone))
                        // The result is set before dismissing so the listener receives the zone
                        // even though the sheet is closing.
                        dismiss()
                    }
                }
                launch {
                    viewModel.showProgress.collect {
                        dialogProgress.show()
                    }
                }
                launch {
                    viewModel.hideProgress.collect {
                        dialogProgress.dismiss()
                    }
                }
                launch {
                    viewModel.error.collect { result ->
                        toast(result)
                        // Single scan mode halts the preview after a decode, so it is restarted to
                        // let the user try again.
                        codeScanner.startPreview()
                    }
                }
                launch {
                    viewModel.errorStringId.collect { resId ->
                        toast(resId)
                        // Same restart as for text errors, for messages given as string resources.
                        codeScanner.startPreview()
                    }
                }
            }
        }
    }

}
