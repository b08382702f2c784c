/*
 * Drives the SMS code screen. Typing in the four boxes and the SMS user-consent result go to
 * OtpViewModel, which answers through one-shot flows that this fragment turns into focus moves,
 * button states, the resend countdown, errors and navigation. setUp must run before observeData,
 * because the collectors use the progress dialog that setUp creates. The SMS receiver is
 * registered in onViewCreated and unregistered in onDestroyView, so each view registers it exactly
 * once.
 */
package com.pelmevex.riyadhparking.presentation.auth.otp.view

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentOtpBinding
import com.pelmevex.riyadhparking.presentation.auth.otp.viewModel.OtpViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.LoginMode
import com.pelmevex.riyadhparking.presentation.common.extensions.afterDeleteButtonClicked
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.hideKeyboard
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.receivers.SmsBroadcastReceiver
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Four one-digit boxes for the code sent by SMS. Login fires on the fourth digit; sign-up waits for
 * the create-account button. A code picked through the SMS user-consent prompt fills the boxes.
 */
@AndroidEntryPoint(Fragment::class)
class OtpFragment : Hilt_OtpFragment() {

    /**
     * Set in onCreateView and replaced whenever the view is rebuilt. Collectors read it only while
     * the view is STARTED.
     */
    lateinit var binding: FragmentOtpBinding
    private lateinit var dialogProgress: Dialog
    private val viewModel: OtpViewModel by viewModels()
    /**
     * One receiver per fragment instance. It is registered with the activity for each view and
     * removed when that view is destroyed.
     */
    private val smsReceiver = SmsBroadcastReceiver()
    /**
     * Holds the running resend countdown, so a new countdown or the destruction of the view can
     * cancel it first.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment reaches CREATED. A null result, which the contract can return, is ignored.
     */
    private val getSmsLauncher = registerForActivityResult(GetSmsContract()) { result ->
        result?.let { viewModel.handleGetSmsResult(it) }
    }

    companion object {
        /**
         * The fragment never reads these arguments itself. Through by viewModels() they seed
         * OtpViewModel's SavedStateHandle. loginMode is stored as its Int value, and name may be
         * null.
         */
        fun newInstance(
            loginMode: LoginMode,
            mobile: String,
            countryCode: String,
            navigateToHomeOnFinish: Boolean,
            name: String? = null,
            isSignUp: Boolean = false
        ) = OtpFragment().apply {
            arguments = Bundle().apply {
                putInt("login_mode", loginMode.value)
                putString("name", name)
                putString("mobile", mobile)
                putString("phone_code", countryCode)
                putBoolean("go_to_home", navigateToHomeOnFinish)
                putBoolean("is_sign_up", isSignUp)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        registerToSmsBroadcastReceiver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops onFinish from touching a binding whose view is gone.
        countDownTimer?.cancel()
        // Pairs with the registration in onViewCreated. Unregistering a receiver that was never
        // registered throws, so registration and removal must each run once per view.
        requireActivity().unregisterReceiver(smsReceiver)
    }

    private fun registerToSmsBroadcastReceiver() {
        // A null sender lets the one-time consent prompt take a code from any number. It starts
        // listening for a single incoming message.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        // The receiver hands over the consent intent, and the launcher shows it as the system
        // prompt. The chosen message comes back through handleGetSmsResult.
        smsReceiver.onMessageReceived = { getSmsLauncher.launch(it) }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 a receiver must declare whether other apps may reach it. It is exported
        // because the broadcast comes from outside the app, and SEND_PERMISSION limits it to
        // senders that hold that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun setUp() = with(binding) {
        // Created before observeData runs, since the progress collectors show and dismiss this
        // dialog.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        btnResendCode.setOnClickListener { viewModel.sendOtp() }
        btnCreateAccount.setOnClickListener { viewModel.signup() }
        val boxes = listOf(etOtp1, etOtp2, etOtp3, etOtp4)
        // The handler lists are indexed to match boxes, so box i always calls the i-th change
        // handler and the i-th delete handler.
        val onChange = listOf(viewModel::handleOtp1Change, viewModel::handleOtp2Change, viewModel::handleOtp3Change, viewModel::handleOtp4Change)
        val onDelete = listOf(
            viewModel::handleOtp1DeleteButtonClicked, viewModel::handleOtp2DeleteButtonClicked,
            viewModel::handleOtp3DeleteButtonClicked, viewModel::handleOtp4DeleteButtonClicked
        )
        boxes.forEachIndexed { index, box ->
            box.afterTextChanged {
                // The code is rebuilt from all four boxes before the box's own handler runs.
                viewModel.setOTP(boxes.joinToString("") { b -> b.text.toString() })
                onChange[index](it)
                viewModel.handleErrorAppearing()
            }
            // Passes the box's text at the moment delete is pressed; for a box that is already
            // empty this is an empty string.
            box.afterDeleteButtonClicked { onDelete[index](box.text.toString()) }
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Every collector below is cancelled when the view stops and launched again when it
            // starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The ViewModel's hint value is the format argument of the hint string.
                launch { viewModel.otpHint.collect { binding.tvOtpHint.text = getString(R.string.delete_otp_hint, it) } }
                launch { viewModel.startTimer.collect { startResendTimer(it) } }
                launch { viewModel.hideCreateAccount.collect { binding.btnCreateAccount.gone() } }
                launch { viewModel.makeCreateAccountEnabled.collect { binding.btnCreateAccount.enable() } }
                launch { viewModel.makeCreateAccountDisabled.collect { binding.btnCreateAccount.disable() } }
                launch {
                    // Fills box i with the i-th character of the code, or empties it. For example,
                    // "4821" gives 4, 8, 2, 1, while "48" gives 4, 8 and two empty boxes.
                    // Characters past the fourth are dropped.
                    viewModel.setOtp.collect { otp ->
                        listOf(binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4)
                            .forEachIndexed { i, box -> box.setText(otp.getOrNull(i)?.toString() ?: "") }
                    }
                }
                launch { viewModel.resetOTPErrorView.collect { binding.tvInvalidOtp.gone() } }
                launch {
                    // cancelAll removes every notification this app has posted, not only the one
                    // carrying the code.
                    viewModel.clearPushNotification.collect {
                        (requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    }
                }
                // The count is turned into a string and placed inside the remaining-attempts
                // message.
                launch { viewModel.remainingOtpCount.collect { toast(getString(R.string.remaining_otp_count, it.toString())) } }
                launch { viewModel.requestFocusForOtp1.collect { binding.etOtp1.requestFocus() } }
                launch { viewModel.requestFocusForOtp2.collect { binding.etOtp2.requestFocus() } }
                launch { viewModel.requestFocusForOtp3.collect { binding.etOtp3.requestFocus() } }
                launch { viewModel.requestFocusForOtp4.collect { binding.etOtp4.requestFocus() } }
                launch { viewModel.hideKeyboard.collect { hideKeyboard() } }
                launch { viewModel.showProgress.collect { dialogProgress.show() } }
                launch { viewModel.hideProgress.collect { dialogProgress.dismiss() } }
                launch {
                    viewModel.error.collect {
                        binding.tvInvalidOtp.text = it
                        binding.tvInvalidOtp.visible()
                    }
                }
                launch {
                    viewModel.navigateToHome.collect {
                        // Opened only to sign in for a result, the caller gets RESULT_OK instead.
                        if (viewModel.getNavigateToHomeOnFinish()) {
                            startActivity(NavigationActivity.getStartIntent(requireContext()))
                        } else {
                            requireActivity().setResult(Activity.RESULT_OK)
                        }
                        // Both branches finish the host activity, so the auth screens never stay
                        // on the back stack.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /** The resend button stays disabled until the OTP's expiry time has run out. */
    private fun startResendTimer(seconds: Int) {
        // Any earlier countdown is cancelled first, so two timers never race to re-enable the
        // button.
        countDownTimer?.cancel()
        binding.btnResendCode.disable()
        binding.btnResendCode.text = getString(R.string.resend_code_with_seconds)
        // Seconds are widened to milliseconds: 60 gives 60000 ms with 1000 ms ticks. onTick does
        // nothing, so the label keeps its fixed text until onFinish.
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Only onFinish re-enables the button, so a timer cancelled early leaves the
                // button disabled until a later timer ends.
                binding.btnResendCode.text = getString(R.string.resend_code)
                binding.btnResendCode.enable()
            }
        }.start()
    }

    /** Hands the consent intent to the system prompt and returns the chosen message's intent. */
    class GetSmsContract : ActivityResultContract<Intent, Intent?>() {
        /**
         * The consent intent from the receiver is launched as it is.
         */
        override fun createIntent(context: Context, input: Intent) = input
        /**
         * Returns the data intent whatever the result code. A null data intent is skipped by the
         * launcher's callback.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = intent
    }
}
