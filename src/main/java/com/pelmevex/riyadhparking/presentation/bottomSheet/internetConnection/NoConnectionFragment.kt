/*
 * Shows a non-cancelable, expanded bottom-sheet dialog whose retry button calls whatever
 * RetryClickListener is currently assigned. The layout binding exists only between onCreateView
 * and onDestroyView, and the BottomSheetDialog is configured through GeneralUtility each time it
 * is shown.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.internetConnection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmevex.riyadhparking.databinding.FragmentNoConnectionBinding
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

class NoConnectionFragment: DialogFragment() {

    private var _binding: FragmentNoConnectionBinding? = null

    /**
     * This is a plain property that is not saved in arguments or state, so a recreated fragment
     * starts with null and retry clicks do nothing until it is reassigned.
     */
    var retryClickListener: RetryClickListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNoConnectionBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    /**
     * Throws NullPointerException if used outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.retryButton.setOnClickListener {
            retryClickListener?.onRetryClicked()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(),getTheme()).apply {
            setOnShowListener {
                GeneralUtility.prepareBottomSheetDialog(it, 100, 100, isCancelable = false, isExpanded = true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    interface RetryClickListener {
        fun onRetryClicked()
    }


    companion object {
        fun newInstance() = NoConnectionFragment()
    }
}
