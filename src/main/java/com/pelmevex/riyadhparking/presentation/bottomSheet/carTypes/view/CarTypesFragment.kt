/*
 * Shows a bottom sheet for picking a car type, driven by the AddVehicleViewModel it shares with
 * its host activity. Each resume asks the view model to set up car types, and the view model's
 * flows then build the list adapter, refresh its items, or close the sheet. Item taps and Save are
 * passed back to the view model; Cancel dismisses directly.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.view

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
import com.pelmevex.riyadhparking.databinding.FragmentCarTypesBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.adapter.CarTypesAdapter
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel.AddVehicleViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CarTypesFragment : Hilt_CarTypesFragment() {

    /**
     * Activity-scoped, so the selection lives in the same view model instance the host screen uses
     * and outlives this sheet.
     */
    private val viewModel: AddVehicleViewModel by activityViewModels()

    lateinit var binding: FragmentCarTypesBinding
    private lateinit var carTypesAdapter: CarTypesAdapter

    companion object {
        fun newInstance(): CarTypesFragment {
            return CarTypesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarTypesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), theme
        )
        // Sizing is applied once the dialog is shown: at most 90% of the height, opening at 50%.
        dialog.setOnShowListener { dialogInterface ->
            GeneralUtility.prepareBottomSheetDialog(
                dialogInterface = dialogInterface,
                maxHeightPercent = 90,
                peekHeightPercent = 50,
                isDraggable = true
            )
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; collectors started at STARTED are already active by then, so its
        // results are not missed.
        viewModel.handleSetupCarTypes()
    }

    private fun setUp() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            viewModel.handleCarTypeSaveClick()
        }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.setupCarTypesAdapter.collect {
                        // Each setup emission replaces the adapter and its click listener.
                        carTypesAdapter = CarTypesAdapter(it.first, it.second)
                        binding.rvCarTypes.adapter = carTypesAdapter
                        carTypesAdapter.setOnClickItem { viewModel.handleCarTypesItemClick(it) }
                    }
                }
                launch {
                    viewModel.updateCarTypesAdapter.collect {
                        // Assumes a setup emission has already built the adapter, since the
                        // lateinit field is otherwise unset.
                        carTypesAdapter.setItems(it.first, it.second)
                    }
                }
                // Closing after Save is left to the view model.
                launch { viewModel.dismissCarType.collect { dismiss() } }
            }
        }
    }
}
