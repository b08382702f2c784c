/*
 * Shows a booking list that can be narrowed by date or by vehicle, each through a bottom sheet
 * opened as a child fragment. Filter choices arrive on flows of an activity-scoped view model, and
 * this fragment passes them to its own view model to fetch the filtered bookings. The binding is
 * assigned in onCreateView before onViewCreated runs setUp, which must come first because every
 * collector touches the binding. All collection happens inside a view-lifecycle repeat block, so
 * it stops below STARTED and restarts when the view returns.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentBookingListBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.filterByDate.FilterByDateFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.filterByvehicles.FilterByVehiclesFragment
import com.pelmevex.riyadhparking.presentation.common.extensions.addBottomOffset
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.myBooking.adapter.MyBookingsAdapter
import com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel.ListBookingsViewModel
import com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ListBookingsFragment : Hilt_ListBookingsFragment() {
    companion object {
        const val FRAGMENT_TYPE = "fragment_type"
        /**
         * The flag goes into arguments rather than a constructor parameter, so it survives when
         * the system recreates the fragment.
         */
        fun newInstance(active: Boolean): ListBookingsFragment {
            val fragment = ListBookingsFragment()
            val args = Bundle()
            args.putBoolean(FRAGMENT_TYPE, active)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These are internal so DateFilterTextCollector and launchListBookingsDataSteps can reach
     * them; reading binding before onCreateView throws.
     */
    internal lateinit var myBookingsAdapter: MyBookingsAdapter
    internal lateinit var binding: FragmentBookingListBinding
    internal lateinit var dialogProgress: Dialog
    /**
     * Scoped to this fragment, so each instance gets its own list state, while the activity-scoped
     * model below is shared with other fragments of the activity.
     */
    internal val viewModel by viewModels<ListBookingsViewModel>()
    internal val myBookingsViewModel by activityViewModels<MyBookingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This inflates without a parent, and the fragment manager attaches the returned root.
        binding = FragmentBookingListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        // The dimension comes back in pixels as a float; toInt truncates it, so 56.7 becomes 56.
        val marginBottom = resources.getDimension(R.dimen.size_bottom_space)
        binding.rvBookings.addBottomOffset(marginBottom.toInt())
        binding.dateFilter.setOnClickListener {
            // The sheet is shown on the child manager, so it belongs to this fragment rather than
            // the activity.
            FilterByDateFragment.newInstance()
                .show(childFragmentManager, "FilterByDateFragment")
        }
        binding.vehicleFilter.setOnClickListener {
            FilterByVehiclesFragment.newInstance()
                .show(childFragmentManager, "FilterByVehiclesFragment")
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchListBookingsDataSteps(this@ListBookingsFragment)
                // Each collector gets its own launch, because collect suspends for as long as the
                // flow runs and would block the collectors after it.
                launch {
                    // The emitted value is ignored: any emission only makes the list and title
                    // visible, and nothing here hides them again.
                    viewModel.showRecyclerView.collect {
                        with(binding) {
                            rvBookings.visible()
                            tvListTitle.visible()
                        }
                    }
                }
                launch {
                    myBookingsViewModel.sendSelectedVehicles.collect { (date, vehicles) ->
                        viewModel.getMyFilteredBooking(date, vehicles)
                    }
                }
                launch {
                    // A null date item passes a null date to the filter call.
                    myBookingsViewModel.sendSelectedDateFilter.collect { (dateItem, vehicles) ->
                        viewModel.getMyFilteredBooking(dateItem?.value, vehicles)
                    }
                }
                launch {
                    myBookingsViewModel.updateDateChipsBtn.collect(DateFilterTextCollector(this@ListBookingsFragment))
                }
            }
        }
    }
}
