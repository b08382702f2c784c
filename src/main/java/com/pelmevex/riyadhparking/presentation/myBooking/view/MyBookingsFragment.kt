/*
 * Shows the user's bookings as two tabs, active and past, each backed by a ListBookingsFragment
 * child placed into the viewPager container. Opening the first tab and attaching the tab listener
 * both happen once the view exists. State such as filters and tab-layout visibility lives in a
 * view model shared with the host activity, whose flows drive the tab layout's visibility, a
 * progress dialog and error toasts. Filters are reset on every tab change and when the fragment is
 * destroyed.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.view

import android.app.Dialog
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
import com.pelmevex.riyadhparking.databinding.FragmentMyBookingsBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.myBooking.list.view.ListBookingsFragment
import com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyBookingsFragment : Hilt_MyBookingsFragment() {


    /**
     * Scoped to the host activity, so it outlives this fragment; that is why filters are reset
     * explicitly in onDestroy.
     */
    private val viewModel: MyBookingsViewModel by activityViewModels()


    lateinit var binding: FragmentMyBookingsBinding
    /**
     * Assigned in setUp before observeData starts the collectors that show and dismiss it.
     */
    lateinit var dialogProgress: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyBookingsBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the login flag is re-queried whenever the
        // screen returns to the foreground.
        viewModel.getLoginFlag()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED, are cancelled when it stops
            // and restart when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {

                    // The emitted value is ignored; any emission makes the tab layout visible.
                    viewModel.showTabLayout.collect {
                        binding.tabLayout.visible()
                    }
                }
                launch {

                    viewModel.hideTabLayout.collect {
                        binding.tabLayout.gone()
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
                    viewModel.error.collect {
                        toast(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the shared filters before super.onDestroy, so the next screen using this view
        // model starts unfiltered.
        viewModel.resetFilters()
        super.onDestroy()
    }

    /**
     * Maps each tab to the flag passed to ListBookingsFragment: ACTIVE gives true, PAST gives
     * false.
     */
    enum class MyBookingType(val active: Boolean) {
        ACTIVE(true),
        PAST(false),
    }

    private fun setupTabs() {
        // Opens the first tab directly; the listener is attached afterwards, so this initial load
        // does not reset filters.
        switchFragment(0)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchFragment(tab.position)
                viewModel.resetFilters()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
    }

    private fun switchFragment(position: Int) {
        // Position 0 gives true, position 1 gives false, and any other position falls back to
        // true.
        val fragment = when (position) {
            0 -> {
                ListBookingsFragment.newInstance(MyBookingType.ACTIVE.active)
            }
            1 -> {
                ListBookingsFragment.newInstance(MyBookingType.PAST.active)
            }
            else -> ListBookingsFragment.newInstance(MyBookingType.ACTIVE.active)
        }
        // A new child replaces whatever is in the container, so the previous list's state is not
        // kept between tab switches.
        childFragmentManager.beginTransaction()
            .replace(com.pelmevex.riyadhparking.R.id.viewPager, fragment)
            .commit()
    }


    companion object {
        fun newInstance(): MyBookingsFragment {
            return MyBookingsFragment()
        }
    }
}
