/*
 * Shows a bottom sheet with a title, a description, a button label and an optional animation, and
 * reports the button click back to whoever opened it. newInstance stores the caller's values in
 * the arguments bundle. While the view is started, observeData copies the view model's flows onto
 * the views. A click goes to the view model. Its sendNavigationResult emission then makes the
 * fragment post a fragment result and dismiss itself.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.databinding.FragmentInvitationCompletedSheetBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.viewModel.InvitationCompletedSheetViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class InvitationCompletedSheetFragment : Hilt_InvitationCompletedSheetFragment() {

    companion object {
        private const val FRAGMENT_RESULT_KEY = "fragment_result_key"
        private const val TITLE_KEY = "title"
        private const val DESC_KEY = "desc"
        private const val NEGATIVE_BUTTON_TEXT_KEY = "negative_button_text"
        private const val ANIMATION_RESOURCE_KEY = "animation_resource"
        /**
         * This key is public so the caller can read the click value out of the result bundle it
         * receives.
         */
        const val CLICKED_INFO_BUTTON_KEY = "clicked_info_button"

        fun newInstance(
            fragmentResultKey: String,
            title: String,
            desc: String,
            negativeButtonText: String,
            animationResource: Int? = null
        ): InvitationCompletedSheetFragment {
            val fragment = InvitationCompletedSheetFragment()
            val bundle = Bundle()
            bundle.putString(FRAGMENT_RESULT_KEY, fragmentResultKey)
            bundle.putString(TITLE_KEY, title)
            bundle.putString(DESC_KEY, desc)
            bundle.putString(NEGATIVE_BUTTON_TEXT_KEY, negativeButtonText)
            // The animation key is written only when a resource is given, so the bundle has no
            // entry for it when the argument is null.
            animationResource?.let { bundle.putInt(ANIMATION_RESOURCE_KEY, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is set in onCreateView. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInvitationCompletedSheetBinding
    private val viewModel: InvitationCompletedSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitationCompletedSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Sheet setup runs once the dialog is actually shown, with dragging turned off.
            setOnShowListener { dialogInterface ->
                GeneralUtility.prepareBottomSheetDialog(dialogInterface, -2, 50, isDraggable = false)
            }
        }
    }

    private fun setUp() {
        binding.btnNegative.setOnClickListener {
            viewModel.handleOnNegativeButtonClick()
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Tying the collectors to the view lifecycle cancels them on stop and restarts them on
            // start. The binding is therefore touched only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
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
                    viewModel.animationFlow.collect {
                        // The animation view becomes visible only when the flow emits a resource,
                        // so sheets without an animation never show it.
                        binding.animationView.visible()
                        binding.animationView.setAnimation(it)
                        binding.animationView.playAnimation()
                    }
                }

                launch {
                    viewModel.sendNavigationResult.collect {
                        // The first value of the pair is the result key the caller listens on, and
                        // the second is stored under CLICKED_INFO_BUTTON_KEY. The result is posted
                        // before dismiss so it is not lost with the sheet.
                        setFragmentResult(it.first, bundleOf(CLICKED_INFO_BUTTON_KEY to it.second))
                        dismiss()
                    }
                }
            }
        }
    }

}
