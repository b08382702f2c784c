/*
 * Shows a bottom sheet with a title, a description, one dismiss button and an optional animation.
 * Callers build it through newInstance, which packs the texts and animation id into the fragment
 * arguments. The view model exposes the displayed values as flows. onCreateView inflates the
 * binding and onViewCreated wires the button and starts collecting, so the binding exists before
 * any flow can write to it.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.view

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
import com.pelmevex.riyadhparking.databinding.FragmentInvitationCompleteFailedSheetBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel.InvitationCompleteFailedSheetViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The class extends the Hilt base named in the annotation, which lets viewModels() below obtain a
 * Hilt-provided view model.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class InvitationCompleteFailedSheetFragment : Hilt_InvitationCompleteFailedSheetFragment() {
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentInvitationCompleteFailedSheetBinding
    internal val viewModel: InvitationCompleteFailedSheetViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without attaching to the container,
        // because the dialog hosts the returned root.
        binding = FragmentInvitationCompleteFailedSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme keeps any style this fragment set for its dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing waits for the show callback, which supplies the dialog interface the helper works
        // on.
        dialog.setOnShowListener { dialogInterface ->
            // Wrap-content height at 50 percent, leaving the other options at their defaults
            GeneralUtility.prepareBottomSheetDialog(
                dialogInterface,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                50,
                isDraggable = false
            )
        }
        return dialog
    }

    private fun setUp() {
        binding.run {
            // Only closes the sheet; no fragment result is set here.
            btnNegative.setOnClickListener {
                dismiss()
            }
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the views are filled again
            // after the sheet comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends until its flow ends, so every flow gets its own child
                // coroutine; a single collector would block the ones after it.
                launch {
                    viewModel.titleFlow.collect {
                        binding.tvTitle.setText(it)
                    }
                }
                launch {
                    viewModel.descFlow.collect {
                        binding.tvDesc.setText(it)
                    }
                }
                launch {
                    viewModel.negativeButtonTextFlow.collect {
                        binding.btnNegative.setText(it)
                    }
                }
                launch {
                    // Each emission makes the view visible and restarts playback with the new
                    // resource; with no emission the view keeps its layout visibility.
                    viewModel.animationFlow.collect {
                        binding.animationView.run {
                            visible()
                            binding.animationView.setAnimation(it)
                            playAnimation()
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            fragmentResultKey: String,
            title: String,
            desc: String,
            negativeButtonText: String,
            animationResource: Int? = null
        ) = InvitationCompleteFailedSheetFragment().apply {
            val data = Bundle().apply {
                putString("fragment_result_key", fragmentResultKey)
                putString("title", title)
                putString("desc", desc)
                putString("negative_button_text", negativeButtonText)
                // With a null resource the key is left out, so a reader finds it absent rather
                // than zero.
                animationResource?.let {
                    putInt("animation_resource", it)
                }
            }
            arguments = data
        }
    }
}
