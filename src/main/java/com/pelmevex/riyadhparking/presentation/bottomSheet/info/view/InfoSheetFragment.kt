/*
 * Shows a bottom-sheet dialog with a title, a description, two buttons and an optional animation,
 * and reports which button was pressed to the caller through a fragment result. newInstance packs
 * the caller's texts, resources, result key and dismissible flag into the arguments.
 * onCreateDialog reads that flag to decide whether back presses and outside taps can close the
 * sheet. onViewCreated sends button clicks to InfoSheetViewModel and collects its flows into the
 * views, and a navigation-result emission sets the fragment result and then dismisses the sheet.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.info.view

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
import com.pelmevex.riyadhparking.databinding.FragmentInfoSheetBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel.InfoSheetViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class InfoSheetFragment : Hilt_InfoSheetFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var binding : FragmentInfoSheetBinding
    val viewModel : InfoSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInfoSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Defaults to false when the key is absent, but is null when arguments were never set, and
        // the !! calls below then throw; newInstance always sets arguments.
        val isDismissible = arguments?.getBoolean("is_dismissible", false)
        // The sheet setup runs on every show and passes the same dismissible flag as both of its
        // last two arguments.
        dialog.setOnShowListener { dialogInterface ->
            GeneralUtility.prepareBottomSheetDialog(dialogInterface, -2, 50, isDismissible!!, isDismissible)
        }
        // With both switches off, back presses and outside taps are ignored, so the sheet closes
        // through the dismiss() call in the navigation-result collector.
        if (!isDismissible!!) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    private fun setUp(){
        // Clicks only notify the view model; the resulting close arrives later through
        // sendNavigationResult.
        binding.btnPositive.setOnClickListener {
            viewModel.handleOnPositiveButtonClick()
        }
        binding.btnNegative.setOnClickListener {
            viewModel.handleOnNegativeButtonClick()
        }
        observeData()
    }

    private fun observeData(){
        lifecycleScope.launch {
            // Collection is tied to the view lifecycle: it starts at STARTED, is cancelled when
            // the view drops below that state, and restarts on return. Each flow gets its own
            // child coroutine because a collect call suspends and would block any flow after it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.titleFlow.collect{
                        binding.tvTitle.setText(it)
                    }
                }

                launch {
                    viewModel.descFlow.collect{
                        binding.tvDesc.setText(it)
                    }
                }

                launch {
                    viewModel.negativeButtonTextFlow.collect{
                        binding.btnNegative.setText(it)
                    }
                }

                launch {
                    viewModel.positiveButtonTextFlow.collect{
                        binding.btnPositive.setText(it)
                    }
                }

                launch {
                    viewModel.positiveButtonBgFlow.collect{
                        binding.btnPositive.setBackgroundResource(it)
                    }
                }

                launch {
                    viewModel.animationFlow.collect{
                        // The animation view is made visible only here, so with no emission it
                        // keeps its layout visibility.
                        binding.animationView.visible()
                        binding.animationView.setAnimation(it)
                        binding.animationView.playAnimation()
                    }
                }

                launch {
                    // Each pair carries the request key first and the clicked value second. The
                    // value is stored under "clicked_info_button", and the result is set before
                    // dismiss() runs.
                    viewModel.sendNavigationResult.collect{
                        setFragmentResult(
                            requestKey = it.first,
                            result = bundleOf("clicked_info_button" to it.second)
                        )
                        dismiss()
                    }
                }
            }
        }
    }

    companion object{
        /**
         * animation_resource is written only when non-null, so the missing key marks the
         * no-animation case. isDismissible defaults to false; for example, newInstance("k", "T",
         * "D", "OK", bg, "Cancel") gives a sheet that ignores back presses and outside taps.
         */
        fun newInstance(
            fragmentResultKey : String,
            title : String,
            desc : String,
            positiveButtonText : String,
            positiveButtonBg : Int,
            negativeButtonText : String,
            animationResource : Int? = null,
            isDismissible: Boolean = false
        ): InfoSheetFragment {
            val fragment = InfoSheetFragment()
            val bundle = Bundle().apply {
                putString("fragment_result_key",fragmentResultKey)
                putString("title",title)
                putString("desc",desc)
                putString("positive_button_text", positiveButtonText)
                putInt("positive_button_bg", positiveButtonBg)
                putString("negative_button_text", negativeButtonText)
                putBoolean("is_dismissible", isDismissible)
                animationResource?.let {
                    putInt("animation_resource",it)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
