/*
 * Shows a bottom-sheet dialog with an underlined link text and a confirm button. onCreateView
 * inflates the binding, and onViewCreated then calls setUp, so the lateinit binding is always set
 * before setUp reads it. onCreateDialog builds the BottomSheetDialog and hands it to
 * GeneralUtility once it is shown. Tapping the link opens a web page outside the app, and tapping
 * the button closes the sheet and then runs the onConfirm lambda given at construction.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.permitGuide.view

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentPermitGuideBinding
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PermitGuideFragment(private val onConfirm: () -> Unit = {}) : Hilt_PermitGuideFragment() {

    private lateinit var binding: FragmentPermitGuideBinding

    companion object {
        fun newInstance(onConfirm: () -> Unit) = PermitGuideFragment(onConfirm)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPermitGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The listener runs each time the dialog is shown and receives the dialog itself, passed
        // on with wrap-content width and height.
        dialog.setOnShowListener {
            GeneralUtility.prepareBottomSheetDialog(
                it,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true,
            )
        }

        return dialog
    }

    private fun setUp() {

        binding.tvWhatsManagedArea.apply {
            val spannableString = SpannableString(getString(R.string.what_is_a_managed_area))
            val underlineSpan = UnderlineSpan()

            // The range from 0 to length covers the whole text, so a 20-character string is
            // underlined from index 0 to 20, and EXCLUSIVE_EXCLUSIVE leaves text inserted at
            // either end without the underline.
            spannableString.setSpan(
                underlineSpan,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            this.text = spannableString
        }

        binding.tvWhatsManagedArea.setOnClickListener {
            GeneralUtility.openUrlExternally(requireContext(), "https://portal.example/contact-us")
        }

        // dismiss() is called first, so onConfirm runs after the sheet has been asked to close.
        binding.btnSave.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
