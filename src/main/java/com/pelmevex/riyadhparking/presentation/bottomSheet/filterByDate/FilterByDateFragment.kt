/*
 * Shows a bottom sheet for choosing booking date filters, with all filter state held in the
 * activity-scoped MyBookingsViewModel. Each resume asks the view model to set up the filters. The
 * view model then emits a pair that builds a fresh FilterByDateAdapter, and later emissions refill
 * that adapter's items. Item clicks and the confirm button are passed back to the view model,
 * which closes the sheet through a dismiss event.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.filterByDate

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
import com.pelmevex.riyadhparking.databinding.FragmentFilterDatesBottomSheetBinding
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FilterByDateFragment : Hilt_FilterByDateFragment(R.layout.fragment_filter_dates_bottom_sheet) {

    companion object {
        fun newInstance(): FilterByDateFragment {
            return FilterByDateFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so this sheet and the bookings screen share the same filter
     * state.
     */
    private val viewModel: MyBookingsViewModel by activityViewModels()

    lateinit var binding: FragmentFilterDatesBottomSheetBinding

    lateinit var filterAdapter: FilterByDateAdapter


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            // The helper runs from the show listener, so it receives the dialog only after it has
            // been displayed.
            GeneralUtility.prepareBottomSheetDialog(it, 60, 50, true)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterDatesBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onResume() {
        super.onResume()
        // Setup is requested on every resume, so returning to the sheet rebuilds the adapter from
        // current view model state.
        viewModel.handleSetupDateFilters()
    }

    private fun setUp(){
        viewLifecycleOwner.lifecycleScope.launch {
            binding.btnConfirm.setOnClickListener {
                viewModel.handleDateFilterSaveClick()
            }
        }
        observeData()
    }


    private fun observeData(){
        lifecycleScope.launch {
            // The three collectors are cancelled when the view drops below STARTED and restarted
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.setupDateFiltersAdapter.collect {
                        // Updates in the collector below expect this lateinit adapter to be
                        // assigned here first.
                        filterAdapter = FilterByDateAdapter(it.first, it.second)
                        binding.rvDates.adapter = filterAdapter

                        filterAdapter.setOnClickItem {
                            viewModel.handleDateFiltersItemClick(it)
                        }
                    }
                }

                launch {
                    viewModel.updateDateFiltersAdapter.collect {
                        filterAdapter.setItems(it.first, it.second)
                    }
                }

                launch {
                    // Any emission closes the sheet, and the emitted value is ignored.
                    viewModel.dismissDateFilter.collect{
                        dismiss()
                    }
                }
            }
        }
    }
}
