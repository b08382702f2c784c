/*
 * Shows a bottom-sheet dialog where the user steps a whole-number custom time up or down and then
 * confirms it. Each button tap reads the number on screen and passes it to CustomTimeViewModel.
 * The view model answers through separate flows that rewrite the number and the subtitle, and
 * switch each button on or off. On confirmation it emits a triple, which the fragment returns to
 * its parent as a fragment result before closing itself.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.view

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
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentCustomTimeBinding
import com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.viewModel.CustomTimeViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CustomTimeFragment : Hilt_CustomTimeFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCustomTimeBinding
    private var customTimeValue: Int = 0
    /**
     * Scoped to this fragment, so the same view model instance lives as long as the fragment does.
     */
    private val viewModel : CustomTimeViewModel by viewModels()
    private var isFirstTime = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container because the dialog, not a parent layout, hosts the root
        // view.
        binding = FragmentCustomTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs once the sheet is displayed, so prepareBottomSheetDialog gets a
        // dialog whose views already exist and can size it to wrap its content.
        return BottomSheetDialog(requireContext() , theme).apply {
            setOnShowListener { dialogInterface ->
                GeneralUtility.prepareBottomSheetDialog(
                    dialogInterface, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true)
            }
        }
    }

    private fun setUp() {
        // All three taps depend on tvCustomTime holding only the decimal integer written by the
        // collectors below; any other text makes toInt throw.
        binding.btnConfirm.setOnClickListener { viewModel.selectCustomTime(binding.tvCustomTime.text.toString().toInt()) }
        binding.btnIncreaseTime.setOnClickListener { viewModel.incCustomTime(binding.tvCustomTime.text.toString().toInt()) }
        binding.btnDecreaseTime.setOnClickListener { viewModel.decCustomTime(binding.tvCustomTime.text.toString().toInt()) }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED; they are cancelled when it
            // drops below and relaunched when it returns, so emissions made while stopped are not
            // shown by this code.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Both this flow and updateCustomTime write tvCustomTime; whichever emits last
                    // sets the value the next tap reads.
                    viewModel.initCustomTime.collect {
                        binding.tvCustomTime.text = it.toString()
                    }
                }
                launch {
                    viewModel.remainingTimeSelectionFlow.collect {
                        binding.tvPageSubtitle.text = getString(R.string.max_time_24h, it)
                    }
                }
                // Enabled state arrives as paired enable and disable flows; the emitted value is
                // ignored and only the fact of an emission changes the button.
                launch {
                    viewModel.confirmBtnEnable.collect {
                        binding.btnConfirm.isEnabled = true
                    }
                }
                launch {
                    viewModel.confirmBtnDisable.collect {
                        binding.btnConfirm.isEnabled = false
                    }
                }
                launch {
                    viewModel.incBtnDisable.collect {
                        binding.btnIncreaseTime.isEnabled = false
                    }
                }
                launch {
                    viewModel.incBtnEnable.collect {
                        binding.btnIncreaseTime.isEnabled = true
                    }
                }
                launch {
                    viewModel.decBtnDisable.collect {
                        binding.btnDecreaseTime.isEnabled = false
                    }
                }
                launch {
                    viewModel.decBtnEnable.collect {
                        binding.btnDecreaseTime.isEnabled = true
                    }
                }
                launch {
                    viewModel.updateCustomTime.collect {
                        binding.tvCustomTime.text = it.toString()
                    }
                }
                launch {
                    // The triple is packed in order as custom time, remaining time and
                    // ticket-extend flag, under the same keys newInstance uses for its arguments.
                    viewModel.sendSelectedCustomTime.collect {
                        setFragmentResult(CUSTOM_TIME_SELECTION_KEY,
                            bundleOf(
                                "custom_time" to it.first,
                                "remaining_time" to it.second,
                                "is_ticket_extend" to it.third
                            )
                        )
                        // Dismissed only after the result is set, so the listener registered for
                        // CUSTOM_TIME_SELECTION_KEY receives it even though this sheet closes.
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Parents must listen on this key to receive the confirmed selection.
         */
        const val CUSTOM_TIME_SELECTION_KEY = "custom_time_selection_key"
        /**
         * Builds the sheet with its starting time, the remaining time and the ticket-extend flag
         * stored as fragment arguments, so they are kept if the system recreates the fragment.
         */
        fun newInstance(customTimeValue: Int, remainingTime: Int, isTicketExtend: Boolean):CustomTimeFragment{
            return CustomTimeFragment().apply {
                val args = Bundle()
                args.putInt("custom_time", customTimeValue)
                args.putInt("remaining_time", remainingTime)
                args.putBoolean("is_ticket_extend", isTicketExtend)
                arguments = args
            }
        }
    }
}
