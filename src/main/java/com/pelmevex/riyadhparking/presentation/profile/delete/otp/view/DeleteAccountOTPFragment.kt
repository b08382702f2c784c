/*
 * Runs a bottom sheet where the user types a four-character code into four single-character
 * fields. Each edit rebuilds the full code and sends it to the view model. While the sheet is
 * resumed, the fragment also listens for an incoming SMS through the SMS User Consent API. It
 * launches the consent intent it receives and passes the result back to the view model. View model
 * flows then drive the sheet's state: the hint, progress, errors, field focus, filled-in digits
 * and error resets. binding is set in onCreateView, so anything that reads it (setUp, onResume)
 * must run after that.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.databinding.FragmentDeleteAccountOtpBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.afterDeleteButtonClicked
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.setDefaultBackground
import com.pelmevex.riyadhparking.presentation.common.receivers.SmsBroadcastReceiver
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel.DeleteAccountOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DeleteAccountOTPFragment : Hilt_DeleteAccountOTPFragment() {


    lateinit var binding: FragmentDeleteAccountOtpBinding
    internal val viewModel: DeleteAccountOtpViewModel by viewModels()
    lateinit var dialogProgress: Dialog
    /**
     * A single instance is kept for the fragment's lifetime, so onPause unregisters the same
     * object that onResume registered.
     */
    private val smsReceiver = SmsBroadcastReceiver()
    /**
     * Registered when the fragment is constructed, because launchers must be registered before the
     * fragment reaches STARTED. A null result intent is ignored and never reaches the view model.
     */
    private val _getSmsLauncher =
        registerForActivityResult(GetSmsContract()) { result ->
            result?.let { viewModel.handleGetSmsResult(it) }
        }


    companion object {
        const val TAG = "DeleteAccountOTPFragment"
        fun newInstance(): DeleteAccountOTPFragment {
            return DeleteAccountOTPFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before onViewCreated calls setUp, which reads binding through its extension
        // listeners.
        binding = FragmentDeleteAccountOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext(), theme).also { dialog ->
            dialog.setOnShowListener {
                GeneralUtility.prepareBottomSheetDialog(it, 40, 40, true)
            }
        }

    override fun onResume() {
        super.onResume()
        // Focus returns to the first field on every resume, including after the consent screen
        // closes.
        binding.etOtp1.requestFocus()
        // Registration happens on every resume and is undone in onPause, so only one receiver
        // is registered at a time.
        registerToSmsBroadcastReceiver()
    }

    override fun onPause() {
        // This is called before super.onPause. It pairs with the registration in onResume, so the
        // receiver is only registered while the fragment is resumed.
        requireActivity().unregisterReceiver(smsReceiver)
        super.onPause()
    }

    private fun registerToSmsBroadcastReceiver() {
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender lets the consent prompt accept a matching SMS from any number. Each call
        // starts a new listening window.
        client.startSmsUserConsent(null)

        // The callback is reset on each registration. It forwards the consent intent to the
        // launcher, whose result goes to handleGetSmsResult.
        smsReceiver.onMessageReceived = {
            _getSmsLauncher.launch(it)
        }
        // The broadcast is sent by Play services, so the receiver has to be exported
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(
                smsReceiver, IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION
                ), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsReceiver, IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION
                ), SmsRetriever.SEND_PERMISSION, null
            )
        }
    }


    /**
     * Each field's listener rebuilds the code from all four fields in order 1 to 4. For example,
     * "1", "2", "", "" gives "12". setOTP runs before the per-field handler, so the view model
     * already holds the current code when it reacts to that field.
     */
    private fun setUp() = with(binding) {
        dialogProgress = GeneralUtility.getProgressDialog(requireActivity())
        etOtp1.afterTextChanged {
            viewModel.setOTP("${etOtp1.text}" + "${etOtp2.text}" + "${etOtp3.text}" + "${etOtp4.text}")
            viewModel.handleOtp1Change(it)
            viewModel.handleErrorAppearing()
        }
        // Passes the field's text as it is when delete is pressed, so the view model can tell an
        // empty field from a filled one.
        etOtp1.afterDeleteButtonClicked {
            viewModel.handleOtp1DeleteButtonClicked(etOtp1.text.toString())
        }
        etOtp2.afterTextChanged {
            viewModel.setOTP("${etOtp1.text}" + "${etOtp2.text}" + "${etOtp3.text}" + "${etOtp4.text}")
            viewModel.handleOtp2Change(it)
            viewModel.handleErrorAppearing()
        }
        etOtp2.afterDeleteButtonClicked {
            viewModel.handleOtp2DeleteButtonClicked(etOtp2.text.toString())
        }
        etOtp3.afterTextChanged {
            viewModel.setOTP("${etOtp1.text}" + "${etOtp2.text}" + "${etOtp3.text}" + "${etOtp4.text}")
            viewModel.handleOtp3Change(it)
            viewModel.handleErrorAppearing()
        }
        etOtp3.afterDeleteButtonClicked {
            viewModel.handleOtp3DeleteButtonClicked(etOtp3.text.toString())
        }
        etOtp4.afterTextChanged {
            viewModel.setOTP("${etOtp1.text}" + "${etOtp2.text}" + "${etOtp3.text}" + "${etOtp4.text}")
            viewModel.handleOtp4Change(it)
            viewModel.handleErrorAppearing()
        }
        etOtp4.afterDeleteButtonClicked {
            viewModel.handleOtp4DeleteButtonClicked(etOtp4.text.toString())
        }
        observeData()
    }

    /**
     * Collectors run only while the lifecycle is at least STARTED. They are cancelled on stop and
     * relaunched on start, so no view updates are applied while the sheet is stopped.
     */
    private fun observeData() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.otpHint.collect(OtpHintCollector(this@DeleteAccountOTPFragment)) }
                launch { collectShowProgress() }
                launch { collectHideProgress() }
                launch { collectError() }
                launch { collectOtpError() }
                launch { collectRemainingOtpCount() }
                launch { collectRequestFocusForOtp1() }
                launch { collectRequestFocusForOtp2() }
                launch { collectRequestFocusForOtp3() }
                launch { collectRequestFocusForOtp4() }
                launch { viewModel.hideKeyboard.collect(HideKeyboardCollector(this@DeleteAccountOTPFragment)) }
                launch { collectClearPushNotification() }
                launch { collectNavigateToCheckIn() }
                launch {
                    // The emitted value must have at least four characters, because each index is
                    // read directly. Setting the text fires the afterTextChanged listeners above,
                    // which call setOTP again. For example, "1234" fills the fields with 1, 2, 3
                    // and 4.
                    viewModel.setOtp.collect {
                        binding.etOtp1.setText(it[0].toString())
                        binding.etOtp2.setText(it[1].toString())
                        binding.etOtp3.setText(it[2].toString())
                        binding.etOtp4.setText(it[3].toString())
                    }
                }
                launch {
                    // Restores every field's default background and hides the invalid-code message
                    // together.
                    viewModel.resetOTPErrorView.collect {
                        binding.etOtp1.setDefaultBackground()
                        binding.etOtp2.setDefaultBackground()
                        binding.etOtp3.setDefaultBackground()
                        binding.etOtp4.setDefaultBackground()
                        binding.tvInvalidOtp.gone()
                    }
                }
            }
        }
    }

    /**
     * Passes the consent intent through unchanged and returns the result data whatever the
     * resultCode is. A denied consent with no data comes back as null and is skipped by the
     * launcher callback.
     */
    class GetSmsContract : ActivityResultContract<Intent, Intent?>() {
        override fun createIntent(context: Context, input: Intent) = input
        override fun parseResult(resultCode: Int, intent: Intent?) = intent
    }
}
