/*
 * Shows a zone list in a bottom sheet and relays the user's choices to a RequestLicensesViewModel
 * shared with the host activity. Each resume asks the view model to set up zones. It answers
 * through flows: one builds the adapter, one refreshes its items, and one closes the sheet. Item
 * taps and the confirm button are passed back to the view model.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.zones.view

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
import com.pelmevex.riyadhparking.databinding.FragmentZonesBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.zones.adapter.ZonesAdapter
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestLicensesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ZonesFragment : Hilt_ZonesFragment() {
    /**
     * activityViewModels gives this sheet the activity's instance, so zone choices stay visible to
     * other screens in the same activity.
     */
    private val viewModel: RequestLicensesViewModel by activityViewModels()
    internal lateinit var binding: FragmentZonesBinding
    internal lateinit var zonesAdapter: ZonesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZonesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    /**
     * prepareBottomSheetDialog runs in the show listener, so it acts on the dialog only once it is
     * displayed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog ->
                GeneralUtility.prepareBottomSheetDialog(dialog, 90, 50, true)
            }
        }
    }

    private fun setUp() {
        binding.btnConfirm.setOnClickListener {
            viewModel.handleZoneSaveClick()
        }
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the sheet can trigger a new setupZonesAdapter
        // emission and a fresh adapter.
        viewModel.handleSetupZones()
    }
    private fun observeData() {
        lifecycleScope.launch {
            // Collectors are cancelled when the view stops and restarted when it starts, tied to
            // the view's lifecycle rather than the fragment's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission replaces the adapter, passing the pair's first and second
                    // values, and rewires item clicks.
                    viewModel.setupZonesAdapter.collect { zones ->
                        zonesAdapter = ZonesAdapter(zones.first, zones.second)
                        binding.rvPlateTypes.adapter = zonesAdapter
                        zonesAdapter.setOnClickItem { item ->
                            viewModel.handleZoneItemClick(item)
                        }
                    }
                }
                launch {
                    // Relies on zonesAdapter having been assigned by a setupZonesAdapter emission
                    // first, since it is lateinit.
                    viewModel.updateZonesAdapter.collect { zonesAdapter.setItems(it.first, it.second) }
                }
                launch {
                    // Any emission closes the sheet; the emitted value is ignored.
                    viewModel.dismissZone.collect { dismiss() }
                }
            }
        }
    }

    companion object {
        fun newInstance() = ZonesFragment()
    }
}
