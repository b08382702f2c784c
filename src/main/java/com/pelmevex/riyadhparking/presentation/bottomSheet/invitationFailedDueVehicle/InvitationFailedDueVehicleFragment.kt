/*
 * Shows a non-draggable bottom-sheet dialog whose title, description and dismiss-button text come
 * from flows on a Hilt-provided view model. newInstance packs four strings into the fragment
 * arguments. The dialog's size and behaviour are set when it is shown, by a shared utility. Once
 * the view exists, setUp wires the button and starts collecting the view model's flows.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.databinding.FragmentInvitationFailedDueVehicleBinding
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class InvitationFailedDueVehicleFragment : Hilt_InvitationFailedDueVehicleFragment() {

    private val viewModel: InvitationFailedDueVehicleViewModel by viewModels()
    /**
     * Assigned only in onCreateView; setUp and the flow collectors read it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInvitationFailedDueVehicleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the container is not
        // used.
        binding = FragmentInvitationFailedDueVehicleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    // Override onCreateDialog for custom dialog handling
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs on each show, once the dialog window exists, passing WRAP_CONTENT, 50 and
        // isDraggable = false to the shared setup.
        dialog.setOnShowListener { d ->
            GeneralUtility.prepareBottomSheetDialog(d, ViewGroup.LayoutParams.WRAP_CONTENT, 50, isDraggable = false)
        }
        return dialog
    }

    private fun setUp() {
        binding.btnNegative.setOnClickListener { dismiss() }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the fragment is at least STARTED; they are cancelled below
            // that and restarted on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends and would
                // otherwise block the collectors after it.
                launch { viewModel.titleFlow.collect { binding.tvTitle.text = it } }
                launch { viewModel.descFlow.collect { binding.tvDesc.text = it } }
                launch { viewModel.negativeButtonTextFlow.collect { binding.btnNegative.text = it } }
            }
        }
    }

    companion object {
        fun newInstance(
            fragmentResultKey: String,
            title: String,
            desc: String,
            negativeButtonText: String
        ): InvitationFailedDueVehicleFragment {
            return InvitationFailedDueVehicleFragment().apply {
                // Arguments are kept across fragment recreation, so the four values outlive
                // configuration changes.
                arguments = Bundle().apply {
                    putString("fragment_result_key", fragmentResultKey)
                    putString("title", title)
                    putString("desc", desc)
                    putString("negative_button_text", negativeButtonText)
                }
            }
        }
    }
}
