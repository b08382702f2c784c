/*
 * Runs the sign-up form. Each edit to the name, the mobile field or the terms box sends the
 * current values to SignupViewModel. The ViewModel answers through one-shot flows that enable the
 * send button, show the name error, reset the mobile field for the chosen country and navigate.
 * Once the code is sent, OtpFragment is added on top with the name and the stripped number, and
 * that screen finishes sign-up. The country is picked in a bottom sheet in the child fragment
 * manager and comes back as a fragment result.
 */
package com.pelmevex.riyadhparking.presentation.auth.signUp.view

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentSignUpBinding
import com.pelmevex.riyadhparking.presentation.auth.login.view.LoginFragment
import com.pelmevex.riyadhparking.presentation.auth.otp.view.OtpFragment
import com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel.SignupViewModel
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.enums.LoginMode
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sign-up form: full name, mobile number with its country code and the accepted terms; the code is
 * then sent and the OTP screen creates the account.
 */
@AndroidEntryPoint(Fragment::class)
class SignupFragment : Hilt_SignupFragment() {

    /**
     * Set in onCreateView and reassigned whenever the view is rebuilt.
     */
    lateinit var binding: FragmentSignUpBinding
    private lateinit var dialogProgress: Dialog
    private val viewModel: SignupViewModel by viewModels()

    companion object {
        // The fragment does not read these arguments itself. Through by viewModels() they seed
        // SignupViewModel's SavedStateHandle.
        fun newInstance(goToHome: Boolean, isFromLogin: Boolean = false) = SignupFragment().apply {
            arguments = Bundle().apply {
                putBoolean("go_to_home", goToHome)
                putBoolean("is_from_login", isFromLogin)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    /** The mobile number as typed, without the mask's spaces. */
    private fun mobile() = binding.layoutMobileContainer.etMobile.text.toString().replace(" ", "").trim()

    /**
     * Unlike mobile(), this passes the field's text with the mask's spaces, along with the
     * possibly null name and the checkbox state. It runs on every edit, every check change and
     * every country change.
     */
    private fun checkInputs() = viewModel.handleButtonSendCodeEnable(
        binding.layoutMobileContainer.etMobile.text.toString(),
        binding.etName.text?.toString(),
        binding.acceptCheckBox.isChecked
    )

    private fun setUp() = with(binding) {
        // Created before observeData starts, since the progress collectors use this dialog.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        // The countries sheet is shown in this same child manager below, so its result under this
        // key comes back here. The listener lives only as long as the view.
        childFragmentManager.setFragmentResultListener("country_selection_key", viewLifecycleOwner) { _, bundle ->
            viewModel.handleCountryCallback(bundle)
        }
        btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        layoutMobileContainer.btnCountryCode.setOnClickListener { viewModel.handleOnCountryCodeClick() }
        etName.afterTextChanged { checkInputs() }
        layoutMobileContainer.etMobile.afterTextChanged { checkInputs() }
        acceptCheckBox.setOnCheckedChangeListener { _, _ -> checkInputs() }
        // The number is sent without spaces, so "50 123 4567" becomes "501234567".
        btnSendCode.setOnClickListener { viewModel.sendOtp(mobile()) }
        tvAlreadyRegistered.setOnClickListener { viewModel.onLoginClicked() }
        tvTerms.setOnClickListener {
            GeneralUtility.openUrlExternally(requireContext(), "https://parking-portal.example/TermsPage")
        }
        // LinkMovementMethod makes links inside the terms text respond to taps, alongside the
        // view's own click listener.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Every collector is cancelled when the view stops and relaunched when it starts
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Uses add rather than replace, which keeps this form and what was typed under
                    // the OTP screen, so back returns to it. The number and name are read from the
                    // fields at the moment the event arrives.
                    viewModel.navigateToOtp.collect { countryCode ->
                        parentFragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container,
                                OtpFragment.newInstance(
                                    LoginMode.MOBILE,
                                    mobile = mobile(),
                                    countryCode = countryCode,
                                    navigateToHomeOnFinish = viewModel.navigateToHomeOnFinish,
                                    name = binding.etName.text.toString().trim(),
                                    isSignUp = true
                                )
                            )
                            .addToBackStack("OtpFragment")
                            .commit()
                    }
                }
                launch {
                    viewModel.navigateToCountries.collect {
                        // Shown in childFragmentManager so that the result listener set in setUp
                        // receives the choice.
                        CountriesFragment.newInstance(it).show(childFragmentManager, "CountriesFragment")
                    }
                }
                launch {
                    viewModel.selectCountry.collect {
                        // The flag comes from the country's name code, and the button shows its
                        // phone code with a plus, so phoneCode 44 shows "+44". Inputs are checked
                        // again because the valid number format may have changed.
                        binding.layoutMobileContainer.ivCountryFlag.setImageResource(FlagsAssetManager.getCountryFlag(it.nameCode))
                        binding.layoutMobileContainer.btnCountryCode.text = "+${it.phoneCode}"
                        checkInputs()
                    }
                }
                launch {
                    viewModel.mobileLength.collect {
                        // The text is cleared before the new limit is set, because a LengthFilter
                        // checks only new input and would leave a longer old number in place.
                        binding.layoutMobileContainer.etMobile.text?.clear()
                        binding.layoutMobileContainer.etMobile.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                    }
                }
                launch {
                    viewModel.saudiMask.collect {
                        binding.layoutMobileContainer.etMobile.text?.clear()
                        // This mask takes nine digits grouped two, three and four, for example "50
                        // 123 4567". As with the other formats, the field is cleared first.
                        binding.layoutMobileContainer.etMobile.setMask("## ### ####")
                    }
                }
                launch {
                    viewModel.nonSaudiMask.collect {
                        binding.layoutMobileContainer.etMobile.text?.clear()
                        // This mask takes up to fifteen digits in groups of three.
                        binding.layoutMobileContainer.etMobile.setMask("### ### ### ### ###")
                    }
                }
                launch { viewModel.makeSendCodeEnabled.collect { binding.btnSendCode.enable() } }
                launch { viewModel.makeSendCodeDisabled.collect { binding.btnSendCode.disable() } }
                launch { viewModel.showNameError.collect { binding.tvNameError.visible() } }
                launch { viewModel.hideNameError.collect { binding.tvNameError.gone() } }
                // Dispatches a back press, the same as the back button.
                launch { viewModel.revokeBack.collect { requireActivity().onBackPressedDispatcher.onBackPressed() } }
                launch {
                    viewModel.goLogin.collect {
                        // Uses replace rather than add, so the sign-up form is swapped out for
                        // login. Back restores the form from the stack.
                        parentFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                LoginFragment.newInstance(AuthOpenType.NORMAL_LOGIN.value, viewModel.navigateToHomeOnFinish, true)
                            )
                            .addToBackStack("LoginFragment")
                            .commit()
                    }
                }
                launch { viewModel.showCustomError.collect { toast(R.string.this_mobile_number_is_already_registered) } }
                // The error text from the ViewModel is shown as a toast.
                launch { viewModel.error.collect { toast(it) } }
                launch { viewModel.showProgress.collect { dialogProgress.show() } }
                launch { viewModel.hideProgress.collect { dialogProgress.dismiss() } }
            }
        }
    }
}
