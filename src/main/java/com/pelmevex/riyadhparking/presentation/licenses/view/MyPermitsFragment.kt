/*
 * Shows a tabbed permits screen that swaps child fragments and drives one request button, all from
 * state and one-off events in a view model shared with the host activity. Tab taps go to the view
 * model, and its selectedTab LiveData comes back through setupTabs to switchFragment and the
 * TabLayout. Flows collected in observeData open info sheets, start activities and launch share
 * intents. Each sheet reports the tapped button under its own fragment result key, and a listener
 * for that key, registered in setUp, acts on it.
 */
package com.pelmevex.riyadhparking.presentation.licenses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.tabs.TabLayout
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentMyPermitsBinding
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.constants.BundleConstants
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.licenses.invitations.view.MyInvitationsFragment
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestPermitNafathActivity
import com.pelmevex.riyadhparking.presentation.licenses.residential.view.MyLicensesFragment
import com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel
import com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view.VisitorsFragment
import com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.view.RequestVisitActivity
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyPermitsFragment : Hilt_MyPermitsFragment() {
    /**
     * Scoped to the host activity, so this fragment and any other fragment in that activity share
     * one instance, and its state outlives a recreated view.
     */
    private val viewModel: MyLicensesViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and replaced on every new view; reading it before the first
     * onCreateView throws because it is lateinit.
     */
    lateinit var binding: FragmentMyPermitsBinding
    /**
     * Filled in setUp from the host activity's intent extra "invitation_id"; null when that extra
     * or the extras bundle is absent.
     */
    var visitorPermitId: String? = null

    /** Open add Permit from nafath **/
    private val _openPermitsLauncher =
        registerForActivityResult(RequestPermitNafathActivity.AddPermitRequestContract()) { result ->
            viewModel.handleAddRequestResult(result)
        }

    /** Open Visitors Permits **/
    private val _openVisitorsLauncher =
        registerForActivityResult(RequestVisitActivity.AddRequestRequestVisitContract()) { result ->
            if (result.first != null) {
                // Runs only when the first value of the result pair is non-null.
                // handleAddVisitResult is called before the share sheet is requested, and a null
                // second value becomes the text "null" through toString.
                viewModel.handleAddVisitResult()
                viewModel.showShareSheet(result.first!!, result.second.toString())
            }
        }

    /** Auth Launcher **/
    private val authLauncher = registerForActivityResult(AuthActivity.AuthActivityContract()) {
        // The auth result is handed to the view model unchanged; only the two NAFATH_ONLY sheet
        // listeners use this launcher.
        viewModel.handleCheckUser(it)
    }

    companion object {
        /**
         * Takes no arguments and sets no arguments bundle.
         */
        fun newInstance(): MyPermitsFragment {
            return MyPermitsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyPermitsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp calls initializeTabs before setupTabs attaches the selectedTab observer; LiveData
        // hands any value already set to the new observer, so the first fragment shown follows
        // that value.
        setUp()
        setupTabs()
    }

    private fun setUp() {
        // Reads the activity's intent, not this fragment's arguments.
        val extras = requireActivity().intent.extras
        visitorPermitId = extras?.getString("invitation_id")
        viewModel.initializeTabs(visitorPermitId)

        // Sheets are shown on childFragmentManager, so results are listened for there too. The key
        // must equal the fragmentResultKey used by showVerifyWithNafathSheet, and binding to
        // viewLifecycleOwner drops the listener with the view.
        childFragmentManager.setFragmentResultListener(
            "my_permits_not_verified_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val clickedButton = bundle.getInt("clicked_info_button")
            // getInt returns 0 when the key is missing; any value other than POSITIVE, such as the
            // cancel button, does nothing.
            if (clickedButton == InfoSheetButtonType.POSITIVE.value)
                authLauncher.launch(
                    AuthActivity.AuthActivityContract.Params(
                        AuthOpenType.NAFATH_ONLY.value,
                        false
                    )
                )
        }

        childFragmentManager.setFragmentResultListener(
            "my_permits_guest_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val clickedButton = bundle.getInt("clicked_info_button")
            if (clickedButton == InfoSheetButtonType.POSITIVE.value)
                // Uses plain startActivity, so unlike the NAFATH_ONLY paths no result comes back
                // to handleCheckUser.
                startActivity(AuthActivity.getStartIntent(requireContext(), AuthOpenType.NORMAL_LOGIN.value, true))
        }

        // Matches the key of the sheet shown for showInvitationsLoginWithNafathSheet and, on
        // POSITIVE, does the same as the not-verified listener.
        childFragmentManager.setFragmentResultListener(
            "my_invitation_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val clickedButton = bundle.getInt("clicked_info_button")
            if (clickedButton == InfoSheetButtonType.POSITIVE.value)
                authLauncher.launch(
                    AuthActivity.AuthActivityContract.Params(
                        AuthOpenType.NAFATH_ONLY.value,
                        false
                    )
                )
        }

        // Answers the sheet opened by showShareSheet. POSITIVE asks the view model for the link,
        // which comes back through the shareLink flow; NAVIGATE sends the host activity home;
        // every other value is ignored.
        childFragmentManager.setFragmentResultListener(
            "create_visit_permit_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getInt("clicked_info_button")) {
                InfoSheetButtonType.POSITIVE.value -> {
                    viewModel.shareLink()
                }

                InfoSheetButtonType.NAVIGATE.value -> {
                    (activity as NavigationActivity).navToHome()
                }
            }

        }
        binding.btnRequestLicenses.setOnClickListener {
            // The button's action depends on the selected tab; INVITATIONS_TAB and any other
            // position fall through with no action.
            when (binding.tabLayout.selectedTabPosition) {
                BundleConstants.My_LICENSES_TAB -> {
                    // Nothing opens here directly; what follows comes from the view model as
                    // events collected in observeData.
                    viewModel.getUser()
                }

                BundleConstants.VISITORS_TAB -> {
                    _openVisitorsLauncher.launch(null)
                }
            }

        }
        // Collection starts only after every result listener above is registered.
        observeData()

    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on every return
            // to STARTED. It is tied to viewLifecycleOwner, so it ends when the view is destroyed
            // and each new view from onViewCreated has a single collecting loop.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends until the flow
                // ends and would otherwise block the flows after it.
                launch {
                    // The emitted value is ignored; only its arrival hides the container. The
                    // isRequestLicensesVisible LiveData and switchFragment set the same
                    // visibility, so the latest write wins.
                    viewModel.hideRequestVisitBtn.collect {
                        binding.requestLicensesContainer.gone()
                    }
                }
                launch {
                    viewModel.viewRequestVisitBtn.collect {
                        binding.requestLicensesContainer.visible()
                    }
                }

                launch {
                    viewModel.enableRequestVisitBtn.collect {
                        // Can override the enable() that switchFragment applies on the licenses
                        // tab; the visitors tab leaves enabling entirely to this flow.
                        binding.btnRequestLicenses.isEnabled = it
                    }
                }

                launch {
                    viewModel.navToAddPermit.collect {
                        // The nafath request result returns through _openPermitsLauncher to
                        // handleAddRequestResult.
                        _openPermitsLauncher.launch(null)
                    }
                }


                launch {
                    // Started without a launcher, so no result is passed back here.
                    viewModel.navigateToLoginByNafath.collect {
                        startActivity(
                            AuthActivity.getStartIntent(
                                requireContext(),
                                AuthOpenType.NAFATH_ONLY.value, false
                            )
                        )
                    }
                }

                launch {
                    // The sheet's key ties its buttons to the listener for
                    // "create_visit_permit_screen_key". It can be dismissed without a choice, in
                    // which case no action runs.
                    viewModel.showShareSheet.collect {
                        val sheet = InfoSheetFragment.newInstance(
                            fragmentResultKey = "create_visit_permit_screen_key",
                            title = getString(R.string.your_visitor_permit_has_been_issued_successfully),
                            desc = getString(R.string.do_you_want_to_share_permit_link_or_return_to_the_homepage),
                            positiveButtonText = getString(R.string.share_link),
                            positiveButtonBg = R.drawable.bg_btn_success,
                            negativeButtonText = getString(R.string.success_payment_negative_btn),
                            animationResource = R.raw.success_payment_animation,
                            isDismissible = true,
                        )
                        // Every sheet on this screen uses the same tag "InfoSheetFragment".
                        sheet.show(childFragmentManager, "InfoSheetFragment")

                    }
                }

                launch {
                    viewModel.shareLink.collect {
                        // The third argument is the permits_no string, then "-VP-", then the
                        // pair's second value; for a second value of 57 it ends in "-VP-57".
                        GeneralUtility.shareLink(
                            requireContext(),
                            it.first,
                            getString(R.string.permits_no) + "-VP-" + it.second
                        )
                    }
                }
                launch {
                    viewModel.showVerifyWithNafathSheet.collect {
                        val sheet = InfoSheetFragment.newInstance(
                            fragmentResultKey = "my_permits_not_verified_screen_key",
                            title = getString(R.string.verify_account_error),
                            desc = getString(R.string.verify_account_description),

                            positiveButtonText = getString(R.string.verify_account_button),
                            positiveButtonBg = R.drawable.bg_btn_select,
                            negativeButtonText = getString(R.string.cancel),
                        )
                        sheet.show(childFragmentManager, "InfoSheetFragment")

                    }
                }

                launch {
                    viewModel.showSignUpSheet.collect {
                        val sheet = InfoSheetFragment.newInstance(
                            fragmentResultKey = "my_permits_guest_screen_key",
                            title = getString(R.string.only_nafath_user_can_issue_a_permit),
                            desc = getString(R.string.log_in_through_nafath_to_proceed),
                            positiveButtonText = getString(R.string.login),
                            positiveButtonBg = R.drawable.bg_btn_select,
                            negativeButtonText = getString(R.string.cancel)
                        )
                        sheet.show(childFragmentManager, "InfoSheetFragment")
                    }
                }

                launch {
                    viewModel.showInvitationsLoginWithNafathSheet.collect {
                        val sheet = InfoSheetFragment.newInstance(
                            fragmentResultKey = "my_invitation_screen_key",
                            title = getString(R.string.only_nafath_user_can_use_this_feature),
                            desc = getString(R.string.log_in_through_nafath_to_continue),
                            positiveButtonText = getString(R.string.login_btn),
                            positiveButtonBg = R.drawable.bg_btn_select,
                            negativeButtonText = getString(R.string.cancel)
                        )
                        sheet.show(childFragmentManager, "InfoSheetFragment")

                    }
                }

                launch {
                    // Lets the view model open the visit request flow through the same launcher as
                    // the button on the visitors tab.
                    viewModel.openVisitorsLauncher.collect {
                        _openVisitorsLauncher.launch(null)
                    }
                }
            }
        }
    }

    private fun setupTabs() {
        // Observe the selected tab and set to TabLayout and load fragment
        viewModel.selectedTab.observe(viewLifecycleOwner) { position ->
            switchFragment(position)
            // If the position differs from the current tab, selecting it fires onTabSelected,
            // which reports the same position back to the view model.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        }
        // A second source of container visibility besides the flows and switchFragment.
        viewModel.isRequestLicensesVisible.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) binding.requestLicensesContainer.visible() else binding.requestLicensesContainer.gone()
        }
        // Added once per view; each view has a new binding and TabLayout, so listeners do not
        // stack up on one TabLayout.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onTabSelected(tab.position)
            }

            // Reselecting the current tab is ignored, so tapping it again does not reload its
            // fragment.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun switchFragment(position: Int) {

        // Maps the tab position to a new child fragment and sets the request button's text and
        // visibility for that tab.
        val fragment: Fragment = when (position) {
            BundleConstants.My_LICENSES_TAB -> {
                // Only this tab asks the view model to load its list whenever the tab is shown.
                viewModel.getMyLicensesList()
                binding.btnRequestLicenses.enable()
                binding.requestLicensesContainer.visible()
                binding.btnRequestLicenses.text = getString(R.string.request_residential_licenses)
                MyLicensesFragment.newInstance()
            }

            BundleConstants.VISITORS_TAB -> {
                binding.requestLicensesContainer.visible()
                binding.btnRequestLicenses.text = getString(R.string.request_visit_permit)
                VisitorsFragment.newInstance()
            }

            BundleConstants.INVITATIONS_TAB -> {
                // The invitations tab offers no request action, so the button area is hidden.
                binding.requestLicensesContainer.gone()
                MyInvitationsFragment.newInstance()
            }

            else -> {
                // Any unknown position falls back to the licenses fragment but, unlike the
                // licenses branch, leaves list loading, visibility and enabled state unchanged.
                binding.btnRequestLicenses.text = getString(R.string.request_residential_licenses)
                MyLicensesFragment.newInstance()
            }
        }
        // A new instance replaces the current child each time, and the transaction is not added to
        // the back stack, so Back does not step through earlier tabs.
        childFragmentManager.beginTransaction().replace(R.id.viewPager, fragment).commit()
    }
}
