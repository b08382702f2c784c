/*
 * Renders the profile screen and routes each of its buttons to another activity, a fragment
 * transaction, an external web page or a ProfileViewModel call. The path runs from onCreateView,
 * which inflates the binding, to onViewCreated, which calls setUp. setUp builds the progress
 * dialog, wires the click listeners and then starts observeData, which draws view model flows onto
 * the views while the view is STARTED. Results from the edit-profile and auth activities come back
 * through launchers declared as fields and go straight to the view model. onResume asks the view
 * model for the login flag each time the screen comes back into view.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentProfileBinding
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.biometric.view.BiometricActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.contactUs.view.ContactUsActivity
import com.pelmevex.riyadhparking.presentation.favourite.view.FavouriteFragment
import com.pelmevex.riyadhparking.presentation.language.view.LanguageActivity
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.presentation.profile.delete.confirmation.view.DeleteAccountConfirmationFragment
import com.pelmevex.riyadhparking.presentation.profile.edit.view.EditProfileActivity
import com.pelmevex.riyadhparking.presentation.profile.viewModel.ProfileViewModel
import com.pelmevex.riyadhparking.presentation.vehicle.list.view.VehiclesActivity
import com.pelmevex.riyadhparking.presentation.violations.view.ViolationsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ProfileFragment as the base class, so the view model and any injected
 * members are ready before onCreate.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment exists.
     */
    internal val viewModel: ProfileViewModel by viewModels()
    /**
     * Created in setUp before observeData starts any collector.
     */
    lateinit var dialogProgress: Dialog

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. A null result, such as when nothing is returned, is ignored
     * and the profile stays as it was.
     */
    private val openEditProfileLauncher =
        registerForActivityResult(EditProfileActivity.EditProfileContract()) { user ->
            user?.let {
                viewModel.handleUpdateProfileResult(it)
            }
        }

    /**
     * Every outcome, success or not, is passed on to the view model.
     */
    private val authLauncher =
        registerForActivityResult(AuthActivity.AuthActivityContract()) { isSuccess ->
            viewModel.handleCheckUser(isSuccess)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root itself.
        binding = FragmentProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp runs only once the view exists, because every listener and collector touches the
        // binding.
        setUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a login or sign-up started with plain startActivity is
        // reflected when the user returns, even though no result comes back.
        viewModel.getLoginFlag()
    }

    private fun setUp() {
        // A new dialog is built for each view, since setUp runs on every onViewCreated.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())

        binding.tvAppVersion.text = "1.4.0"

        //region Navigation
        binding.btnEditProfile.setOnClickListener {
            // The contract takes no input, so Unit is passed.
            openEditProfileLauncher.launch(Unit)
        }

        binding.btnVehicles.setOnClickListener {
            startActivity(VehiclesActivity.getStartIntent(requireActivity()))
        }

        // Requires the host activity to be NavigationActivity; any other host makes this cast
        // throw.
        binding.btnMyPermits.setOnClickListener {
            (activity as NavigationActivity).navToMyPermits()
        }

        binding.btnLanguage.setOnClickListener {
            startActivity(LanguageActivity.getStartIntent(requireActivity()))
        }

        binding.btnMyFavourites.setOnClickListener {
            // Replaces the whole container in the parent manager, and the back-stack entry lets
            // Back restore this profile screen.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FavouriteFragment.newInstance())
                .addToBackStack(null) // Optional: Allow back navigation
                .commit()
        }

        // Account deletion starts with a confirmation screen, not with a view model call.
        binding.btnDeleteAccount.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    DeleteAccountConfirmationFragment.newInstance()
                )
                .addToBackStack(null) // Optional: Allow back navigation
                .commit()
        }
        //endregion

        //region Links
        binding.btnAboutUs.setOnClickListener {
            // The page opens outside the app through GeneralUtility, so nothing is reported back
            // here.
            GeneralUtility.openUrlExternally(
                requireContext(),
                "https://portal.example/AboutUs"
            )
        }

        binding.btnViolationGuide.setOnClickListener {
            GeneralUtility.openUrlExternally(
                requireContext(),
                "https://portal.example/violation-guide"
            )
        }

        binding.btnFaq.setOnClickListener {
            GeneralUtility.openUrlExternally(requireContext(), "https://portal.example/contact-us")
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            GeneralUtility.openUrlExternally(
                requireContext(),
                "https://portal.example/privacyPolicy"
            )
        }

        binding.btnTermsAndCondition.setOnClickListener {
            GeneralUtility.openUrlExternally(
                requireContext(),
                "https://portal.example/TermsPage"
            )
        }
        //endregion

        //region Modals
        binding.btnBiometric.setOnClickListener {
            startActivity(BiometricActivity.getStartIntent(requireActivity()))
        }

        binding.btnContactUs.setOnClickListener {
            startActivity(ContactUsActivity.getStartIntent(requireActivity()))
        }

        binding.btnViolations.setOnClickListener {
            startActivity(ViolationsActivity.getStartIntent(requireActivity()))
        }
        //endregion

        //region Logout
        binding.btnLogout.setOnClickListener {
            // Logout starts only by removing the notification token; the view model drives the
            // rest through the observed flows.
            viewModel.removeNotificationToken()
        }
        //endregion

        //region Guest User
        binding.btnSingUp.setOnClickListener {
            // No result comes back from here; onResume's getLoginFlag picks up any change in
            // state.
            startActivity(
                AuthActivity.getStartIntent(
                    requireContext(),
                    AuthOpenType.SIGN_UP.value
                )
            )
        }

        binding.btnLogin.setOnClickListener {
            startActivity(
                AuthActivity.getStartIntent(
                    requireContext(),
                    AuthOpenType.NORMAL_LOGIN.value
                )
            )
        }

        binding.btnVerifyProfile.setOnClickListener {
            // Unlike login and sign-up, verification goes through authLauncher, so its outcome
            // reaches handleCheckUser.
            authLauncher.launch(AuthActivity.AuthActivityContract.Params(AuthOpenType.NAFATH_ONLY.value, false))
        }
        //endregion

        observeData()
    }

    private fun observeData() {
        // The inner block starts when the view reaches STARTED and is cancelled on STOP, then runs
        // again on the next start. This keeps the collectors from writing to a view that is not
        // shown.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow never completes, so each is collected in its own coroutine
                launch { collectUserName() }
                launch { collectGuestViews() }
                launch { collectHideGuestViews() }
                launch { collectUserNameShortcut() }
                launch { collectUserImage() }
                launch { collectShowProgress() }
                launch { collectHideProgress() }
                launch { collectError() }
                launch { observeShowLoggedInViews() }
                launch { observeShowVerifyButton() }
                launch { observeHideVerifyButton() }
                launch { observeNavigateToCheckIn() }
                launch { observeClearLockNotification() }
                launch { observeClearPushNotification() }
            }
        }
    }

    private suspend fun collectUserName() {
        viewModel.userName.collect {
            // Each emitted name replaces the text while the view is started.
            binding.tvName.text = it
        }
    }

    private suspend fun collectGuestViews() {
        viewModel.showGuestViews.collect {
            // This collector only shows the guest options; hiding them is left to a separate
            // collector.
            binding.groupGuestOptions.visible()
        }
    }

    companion object {
        /**
         * Takes no arguments, so nothing is stored in the fragment's arguments bundle.
         */
        fun newInstance() = ProfileFragment()
    }
}
