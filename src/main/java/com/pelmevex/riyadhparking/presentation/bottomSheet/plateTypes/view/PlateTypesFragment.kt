/*
 * Shows a bottom-sheet list of plate types that is driven by one of two activity-scoped view
 * models, chosen by the source string passed to newInstance. Once the view exists, setUp binds the
 * chosen model to the confirm button and starts collecting three of its flows: one builds a fresh
 * adapter, one pushes item updates into it, and one closes the sheet. onResume calls the model's
 * setup handler, and updates assume the setup flow has already created the adapter.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view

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
import com.pelmevex.riyadhparking.databinding.FragmentPlateTypesBinding
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.BookingSpotViewModel
import com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.adapter.PlateTypesAdapter
import com.pelmevex.riyadhparking.presentation.common.base.BasePlateTypeViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel.AddVehicleViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PlateTypesFragment : Hilt_PlateTypesFragment() {

    companion object {
        /**
         * Key under which newInstance stores the source and setUp reads it back.
         */
        private const val ARG_SOURCE = "source"

        fun newInstance(source: String): PlateTypesFragment {
            val fragment = PlateTypesFragment()
            val args = Bundle()
            args.putString(ARG_SOURCE, source)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentPlateTypesBinding

    /**
     * Both models are scoped to the hosting activity, so the sheet shares state with the screen
     * that opened it; each instance uses only one of them.
     */
    private val addVehicleViewModel: AddVehicleViewModel by activityViewModels()
    private val bookingSpotViewModel: BookingSpotViewModel by activityViewModels()

    /**
     * Assigned only in setUp, so any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BasePlateTypeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlateTypesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), theme)
        // Adjustments run in the show callback, after the dialog has been shown.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            GeneralUtility.prepareBottomSheetDialog(dialogInterface, 90, 50, true)
        }
        return bottomSheetDialog
    }

    private fun setUp() {
        // Missing arguments give null, which falls through to the exception just like an unknown
        // source.
        when (arguments?.getString(ARG_SOURCE)) {
            "add_vehicle" -> {
                viewModel = addVehicleViewModel
            }

            "booking_spot" -> {
                viewModel = bookingSpotViewModel
            }

            else -> throw IllegalArgumentException("Invalid source")
        }

        binding.btnConfirm.setOnClickListener {
            viewModel.handlePlateTypeSaveClick()
        }
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet asks the model to set up the plate types
        // again.
        viewModel.handleSetupPlateTypes()
    }

    /**
     * Created only by the setup flow; an update arriving before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var plateTypesAdapter: PlateTypesAdapter

    private fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.setupPlateTypesAdapter.collect { uiData ->
                        plateTypesAdapter = PlateTypesAdapter(uiData.first, uiData.second)
                        binding.rvPlateTypes.adapter = plateTypesAdapter
                        plateTypesAdapter.setOnClickItem {
                            viewModel.handlePlateTypesItemClick(it)
                        }
                    }
                }

                launch {
                    viewModel.updatePlateTypesAdapter.collect {
                        // Updates the existing adapter instead of replacing it, so the click
                        // listener set above stays attached.
                        plateTypesAdapter.setItems(it.first, it.second)
                    }
                }

                launch {
                    // Any emission closes the sheet, whatever its value.
                    viewModel.dismissPlateType.collect {
                        dismiss()
                    }
                }
            }
        }
    }
}
