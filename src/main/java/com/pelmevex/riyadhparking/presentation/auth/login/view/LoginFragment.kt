/*
 * Drives a login screen where the user types either a mobile number or a Nafath ID, passing every
 * input and tap to LoginViewModel and redrawing the fields from the flows that view model exposes.
 * onViewCreated calls setUp, which wires the listeners, builds the tappable sign-up and footer
 * texts and then starts observeData, whose collectors run only while the view is at least STARTED.
 * Whichever field holds text decides the login mode, both while typing and again in onResume. When
 * the hosting activity's intent carries an invitation_id extra, the guest path starts on its own
 * shortly after setup. The error collectors swap backgrounds and colors to error resources, and
 * observeResetMobileDesign restores the mobile field's neutral look.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentLoginBinding
import com.pelmevex.riyadhparking.presentation.auth.login.viewModel.LoginViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.LoginMode
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Assigned in onCreateView; any access before that throws, so every listener and collector
     * here relies on the view having been created.
     */
    lateinit var binding: FragmentLoginBinding
    lateinit var dialogProgress: Dialog
    internal val viewModel: LoginViewModel by viewModels()

    var visitorPermitId: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment's own layoutInflater is used and the container is ignored, so the root is
        // returned unattached for the fragment manager to add.
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {

        // Read from the hosting activity's intent, not from the fragment arguments; it stays null
        // when there are no extras or the key is absent.
        visitorPermitId =
            requireActivity().intent.extras?.getString("invitation_id")


        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        // Registered on childFragmentManager, so only child fragments that post under this key
        // reach the view model. Tying it to viewLifecycleOwner delivers results only while the
        // view is started and drops the listener when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "country_selection_key",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.handleCountryCallback(bundle)
        }

        with(binding) {
            btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

            layoutMobileContainer.btnCountryCode.setOnClickListener {
                viewModel.handleOnCountryCodeClick()
            }

            btnNext.setOnClickListener {
                viewModel.handleNextPressed(
                    binding.layoutMobileContainer.etMobile.text.toString(),
                    binding.etNafathID.text.toString()

                )
            }

            btnContinueAsGuest.setOnClickListener {
                viewModel.handleGuestUser()
            }


            // Typing in the mobile field switches the mode to MOBILE and clearing it switches to
            // NONE, before the error and Next-button checks run on the same text.
            layoutMobileContainer.etMobile.afterTextChanged { txt ->
                if (txt.isNotEmpty())
                    viewModel.handleChangeLoginMode(LoginMode.MOBILE)
                else
                    viewModel.handleChangeLoginMode(LoginMode.NONE)

                viewModel.handleErrorAppearing()
                viewModel.handleNextButtonEnable(binding.layoutMobileContainer.etMobile.text.toString())
            }

            // Mirrors the mobile watcher for the Nafath field. Only the field being edited is
            // passed to handleNextButtonEnable.
            etNafathID.afterTextChanged { txt ->
                if (txt.isNotEmpty())
                    viewModel.handleChangeLoginMode(LoginMode.NAFATH)
                else
                    viewModel.handleChangeLoginMode(LoginMode.NONE)

                viewModel.handleNafathErrorAppearing()
                viewModel.handleNextButtonEnable(binding.etNafathID.text.toString())
            }

            // Clickable signup part
            val noAccount = getString(R.string.no_account)
            val createAccount = getString(R.string.createAccount)
            val fullText = "$noAccount $createAccount"

            val spannable = SpannableString(fullText)

            // The +1 skips the space joining the two strings. With a 14-character prefix and a
            // 10-character link, the span covers indices 15 to 25, and 25 is excluded.
            val clickableStart = noAccount.length + 1
            val clickableEnd = clickableStart + createAccount.length

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.navToSignup()
                }
            }

            spannable.setSpan(
                clickableSpan,
                clickableStart,
                clickableEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvSignup.text = spannable
            // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, so the
            // sign-up link would not react.
            tvSignup.movementMethod = LinkMovementMethod.getInstance()

            // Footer clickable links part
            val footerPrefix = getString(R.string.login_agree_text)
            val privacyPolicy = getString(R.string.privacy_policy)
            val termsConditions = getString(R.string.terms_conditions)
            val and = getString(R.string.and)

            val footerFullText = "$footerPrefix $privacyPolicy $and $termsConditions"
            val footerSpannable = SpannableString(footerFullText)

            // Offsets mirror the single spaces in footerFullText. With lengths 10, 14, 3 and 18
            // for prefix, privacy, and and terms, privacy spans 11 to 25 and terms starts at 25 +
            // 1 + 3 + 1 = 30 and ends at 48.
            val privacyStart = footerPrefix.length + 1
            val privacyEnd = privacyStart + privacyPolicy.length

            // If the template on the line that builds footerFullText changes its separators, these
            // sums must change too, or the spans will cover the wrong characters.
            val termsStart = privacyEnd + 1 + and.length + 1
            val termsEnd = termsStart + termsConditions.length

            val privacyClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = "https://parking-portal.example/privacyPolicy"
                    GeneralUtility.openUrlExternally(requireContext(), url)
                }
            }

            val termsClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = "https://parking-portal.example/TermsPage"
                    GeneralUtility.openUrlExternally(requireContext(), url)
                }
            }

            footerSpannable.setSpan(
                privacyClickable,
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            footerSpannable.setSpan(
                termsClickable,
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvFooter.text = footerSpannable
            tvFooter.movementMethod = LinkMovementMethod.getInstance()

            observeData()

            // The guest action is launched on the fragment's lifecycleScope and runs 50 ms later,
            // after onViewCreated has returned, not inside it.
            if(!visitorPermitId.isNullOrEmpty()){
                lifecycleScope.launch {
                    delay(50) // wait 50ms
                    viewModel.handleGuestUser()
                }
            }
        }
    }

    private fun observeData() {

        lifecycleScope.launch {

            // repeatOnLifecycle cancels the block when the view drops below STARTED and relaunches
            // it on return, so the collectors subscribe again after every stop and start. The call
            // returns once the view lifecycle is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so every collector needs its
                // own launch or it would block the ones after it.
                launch {
                    viewModel.enableMobile.collect {
                        if (it) {
                            binding.layoutMobileContainer.btnCountryCode.enable()
                            binding.layoutMobileContainer.layoutMobile.enable()
                        } else {
                            binding.layoutMobileContainer.btnCountryCode.disable()
                            binding.layoutMobileContainer.layoutMobile.disable()
                        }
                    }
                }
                observeDataBlocks(this)
            }

        }
    }

    /**
     * Restores the mode from whatever text survived: mobile text takes priority, so the mode is
     * MOBILE even when both fields hold text. NAFATH is chosen only when the mobile field is empty
     * and the Nafath field is not. The country selection is reset on every resume.
     */
    override fun onResume() {
        super.onResume()
        val mobileEmpty = binding.layoutMobileContainer.etMobile.text.isNullOrEmpty()
        val nafathEmpty = binding.etNafathID.text.isNullOrEmpty()
        if (!mobileEmpty) {
            viewModel.handleChangeLoginMode(LoginMode.MOBILE)
        } else if (nafathEmpty) {
            viewModel.handleChangeLoginMode(LoginMode.NONE)
        } else {
            viewModel.handleChangeLoginMode(LoginMode.NAFATH)
        }
        viewModel.resetSelectedCountry()
    }

    /**
     * Suspends while collecting, so a caller that runs it beside other collectors must launch it
     * separately.
     */
    internal suspend fun observeDisableNextButton(){
        viewModel.disableNextButton.collect{
            // The emitted value is ignored; every emission disables Next.
            binding.btnNext.disable()
        }
    }

    internal suspend fun observeEnableNafath() {
        // A true value enables the Nafath field and false disables it, just as enableMobile drives
        // the mobile controls.
        viewModel.enableNafath.collect { value ->
            if (value)
                binding.etNafathID.enable()
            else
                binding.etNafathID.disable()
        }
    }

    /**
     * Paints the Nafath field red; NafathDesignResetCollector undoes it.
     */
    internal suspend fun observeNafathIdError(){
        // Each emission applies the same styling again, so repeated errors leave the look
        // unchanged.
        viewModel.setNafathIdError.collect{
            binding.nafathLayoutID.setBackgroundResource(R.drawable.bg_et_error)
            binding.tvNafathError.visible()
            binding.nafathLayoutID.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_600)))
            binding.etNafathID.setTextColor(requireContext().getColor(R.color.error_400))
            binding.nafathLayoutID.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_400)))
        }
    }

    internal suspend fun observeResetMobileDesign(){
        // Puts back the neutral background, hint, text and icon colors and hides the error text,
        // undoing what observeMobileNotRegisteredError sets.
        viewModel.resetMobileDesign.collect {
            val mobileContainer = binding.layoutMobileContainer
            mobileContainer.layoutMobileContainer.setBackgroundResource(R.drawable.bg_et)
            mobileContainer.tvError.gone()
            mobileContainer.layoutMobile.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.neutrals_400)))
            // editText is nullable on the layout, so the text color is set only when an input is
            // attached.
            mobileContainer.layoutMobile.editText?.setTextColor(requireContext().getColor(R.color.neutrals_900))
            mobileContainer.layoutMobile.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.neutrals_600)))
        }
    }


    internal suspend fun observeMobileNotRegisteredError(){
        // Applies the error background and the error_600 and error_400 colors and shows tvError;
        // the reset collector swaps each of these back.
        viewModel.setMobileNotRegisteredError.collect{
            val mobileContainer = binding.layoutMobileContainer
            mobileContainer.layoutMobileContainer.setBackgroundResource(R.drawable.bg_et_error)
            mobileContainer.tvError.visible()
            mobileContainer.layoutMobile.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_600)))
            mobileContainer.layoutMobile.editText?.setTextColor(requireContext().getColor(R.color.error_400))
            mobileContainer.layoutMobile.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_400)))
        }
    }

    companion object {

        /**
         * Packs the three values under fixed keys in the fragment arguments. isFromSignUp defaults
         * to false when omitted.
         */
        fun newInstance(
            authOpenType: Int,
            goToHomeOnSuccess: Boolean,
            isFromSignUp: Boolean = false
        ): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putInt("auth_open_type", authOpenType)
            args.putBoolean("go_to_home", goToHomeOnSuccess)
            args.putBoolean("is_from_sign_up", isFromSignUp)
            fragment.arguments = args
            return fragment
        }
    }

}
