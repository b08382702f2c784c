/*
 * Shows a vehicle picker in a bottom sheet and leaves all decisions to the activity-scoped
 * MyBookingsViewModel. On resume it asks the view model to set up the vehicles, and the view model
 * answers through flows. Those flows build or refresh the list adapter, enable or disable the
 * confirm button and dismiss the sheet. Item taps and confirm taps go back to the view model.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.filterByvehicles

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentFilterVehiclesBottomSheetBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FilterByVehiclesFragment : Hilt_FilterByVehiclesFragment(R.layout.fragment_filter_vehicles_bottom_sheet) {

    /**
     * Scoped to the host activity, so this sheet shares one view model instance with other
     * fragments of that activity.
     */
    private val viewModel: MyBookingsViewModel by activityViewModels()
    private lateinit var binding: FragmentFilterVehiclesBottomSheetBinding
    private lateinit var vehiclesAdapter: FilterByVehiclesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning this root means the layout id passed to the constructor is not the one
        // inflated here.
        binding= FragmentFilterVehiclesBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        observeData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing is applied once the dialog is shown: a height limit of 60 and a peek of 50
        // percent, with dragging allowed.
        dialog.setOnShowListener {
            GeneralUtility.prepareBottomSheetDialog(
                dialogInterface = it,
                maxHeightPercent = 60,
                peekHeightPercent = 50,
                isDraggable = true
            )
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the adapter is rebuilt each time the sheet comes back to the
        // foreground.
        viewModel.handleSetupMyVehicles()
    }

    private fun setUp() {
        binding.btnConfirm.setOnClickListener {
            viewModel.handleMyVehiclesSaveClick()
        }

    }
    private fun observeData() {
        lifecycleScope.launch {
            // Collectors are cancelled when the sheet stops and restarted when it starts again.
            // Each flow gets its own child launch because collect suspends.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.setupMyVehiclesAdapter.collect {
                        // Each emission replaces the adapter and registers the click listener
                        // again on the new one.
                        vehiclesAdapter = FilterByVehiclesAdapter(it.first, it.second)
                        binding.rvVehicles.adapter = vehiclesAdapter
                        vehiclesAdapter.setOnClickItem {
                            viewModel.handleMyVehiclesItemClick(it)
                        }
                    }
                }

                launch {
                    viewModel.updateMyVehiclesAdapter.collect {
                        // Relies on setupMyVehiclesAdapter having emitted first, because
                        // vehiclesAdapter is lateinit.
                        vehiclesAdapter.setItems(it.first, it.second)
                    }
                }

                launch {
                    viewModel.dismissMyVehicles.collect {
                        dismiss()
                    }
                }

                launch {
                    // The emitted value is ignored; the emission alone is the signal.
                    viewModel.disableConfirmBtn.collect {
                        binding.btnConfirm.disable()
                    }
                }

                launch {
                    viewModel.enableConfirmBtn.collect {
                        binding.btnConfirm.enable()
                    }
                }
            }
        }

    }

    companion object {
        fun newInstance() = FilterByVehiclesFragment()
    }
}
