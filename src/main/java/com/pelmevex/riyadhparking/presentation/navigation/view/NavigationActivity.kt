/*
 * Hosts the app's four main tab screens in one fragment container and swaps them as the bottom
 * navigation bar changes. Taps on the bar go to NavigationViewModel, which decides what happens.
 * The activity only collects the view model's flows and reacts: it replaces the fragment, shows a
 * guest info sheet, opens the auth screen or shows a toast. The sheet's result comes back under
 * "my_permits_guest_screen_key" and is also handed to the view model. An "invitation_id" extra in
 * the launch intent makes the activity select the My Permits tab after setup.
 */
package com.pelmevex.riyadhparking.presentation.navigation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityNavigationBinding
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.home.view.HomeFragment
import com.pelmevex.riyadhparking.presentation.licenses.view.MyPermitsFragment
import com.pelmevex.riyadhparking.presentation.myBooking.view.MyBookingsFragment
import com.pelmevex.riyadhparking.presentation.navigation.viewModel.NavigationViewModel
import com.pelmevex.riyadhparking.presentation.profile.view.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * NavigationActivity hosts the main screens:
 * Home, My Bookings, My Permits, and Profile,
 * switched through the bottom navigation bar.
 *
 * If it is opened with an invitation ID, it selects the My Permits tab.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NavigationActivity : Hilt_NavigationActivity() {
    private lateinit var binding: ActivityNavigationBinding
    private val viewModel: NavigationViewModel by viewModels()
    /**
     * Read once in onCreate from the "invitation_id" extra. It is null when the intent has no
     * extras or no such key.
     */
    var visitorPermitId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visitorPermitId = intent.extras?.getString("invitation_id")
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because setUp uses binding.bottomNav.
        setUp()
    }

    private fun setUp() {
        binding.bottomNav.setItemActiveIndicatorColor(null)
        // The lambda's Boolean result is the view model's answer and tells the bar whether to show
        // the tapped item as selected.
        binding.bottomNav.setOnItemSelectedListener { item: MenuItem ->
            viewModel.handleBottomNavigationSelection(item.itemId)
        }
        // This key must match the first argument passed to InfoSheetFragment below, or the sheet's
        // result never reaches the view model. Results are delivered only while this activity is
        // at least STARTED.
        supportFragmentManager.setFragmentResultListener("my_permits_guest_screen_key", this) { _, bundle ->
            viewModel.handleFavouriteZonesGuestCallback(bundle)
        }
        observeData()
        // isNullOrEmpty also skips the tab switch for an empty ID.
        if (!visitorPermitId.isNullOrEmpty()) {
            lifecycleScope.launch {
                // Short wait before switching to the My Permits tab
                delay(50)
                navToMyPermits()
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Every collector below is cancelled when the activity stops and started again on each
            // return to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission builds a new fragment and replaces whatever is in the
                    // container, so a tab's earlier fragment state is not kept. The tag allows
                    // lookup through findFragmentByTag. The other three tab collectors follow the
                    // same pattern.
                    viewModel.homeSelection.collect {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, HomeFragment.newInstance(), "HomeFragment")
                            .commit()
                    }
                }
                launch {
                    viewModel.myBookingSelection.collect {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, MyBookingsFragment.newInstance(), "MyBookingsFragment")
                            .commit()
                    }
                }
                launch {
                    viewModel.myPermitsSelection.collect {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, MyPermitsFragment.newInstance(), "MyPermitsFragment")
                            .commit()
                    }
                }
                launch {
                    viewModel.profileSelection.collect {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, ProfileFragment.newInstance(), "ProfileFragment")
                            .commit()
                    }
                }
                launch {
                    // Shows the sheet under the same key that the listener in setUp listens on, so
                    // its result returns through handleFavouriteZonesGuestCallback.
                    viewModel.showMyPermitsGuestDialog.collect {
                        InfoSheetFragment.newInstance(
                            "my_permits_guest_screen_key",
                            getString(R.string.only_nafath_user_can_issue_a_permit),
                            getString(R.string.log_in_through_nafath_to_proceed),
                            getString(R.string.sign_up),
                            R.drawable.bg_btn_select,
                            getString(R.string.cancel)
                        ).show(supportFragmentManager, "InfoSheetFragment")
                    }
                }
                launch {
                    // Opens the auth screen in normal login mode. This activity is not finished,
                    // so it stays behind in the back stack.
                    viewModel.navigateToSignup.collect {
                        startActivity(
                            AuthActivity.getStartIntent(
                                this@NavigationActivity,
                                AuthOpenType.NORMAL_LOGIN.value
                            )
                        )
                    }
                }
                launch {
                    viewModel.errorStringId.collect {
                        // The flow carries a string resource ID, which toast receives directly.
                        toast(it)
                    }
                }
            }
        }
    }

    /**
     * Public so hosted fragments can toggle the bar.
     */
    fun showBottomNav() {
        binding.bottomNav.visible()
    }

    /**
     * gone removes the bar from layout, so the container can take its space.
     */
    fun hideBottomNav() {
        binding.bottomNav.gone()
    }

    /**
     * Setting selectedItemId runs the listener from setUp, so the switch goes through the view
     * model just like a tap.
     */
    fun navToMyPermits() {
        binding.bottomNav.selectedItemId = R.id.my_permits
    }

    fun navToHome() {
        binding.bottomNav.selectedItemId = R.id.home
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, NavigationActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every existing activity in the task,
                // so this one becomes the root and Back leaves the app. NEW_TASK also allows
                // starting it from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

}
