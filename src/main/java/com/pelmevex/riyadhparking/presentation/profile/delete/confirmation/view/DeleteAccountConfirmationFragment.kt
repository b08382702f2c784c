/*
 * Shows the account-deletion confirmation screen. The delete button opens a confirmation dialog,
 * and confirming it opens the OTP bottom sheet as a child of this fragment. Cancelling the dialog
 * or pressing back pops this screen from the parent fragment manager's back stack.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentDeleteAccountConfirmationBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.showConfirmationDialog
import com.pelmevex.riyadhparking.presentation.profile.delete.otp.view.DeleteAccountOTPFragment

class DeleteAccountConfirmationFragment : Fragment() {


    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeleteAccountConfirmationBinding


    companion object {
        fun newInstance() = DeleteAccountConfirmationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached to the parent view here.
        binding = FragmentDeleteAccountConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }


    private fun setUp() {
        binding.btnDeleteAccount.setOnClickListener {
            showConfirmationDialog()
        }

        binding.btnBack.setOnClickListener {
            backToProfileFragment()
        }
    }

    private fun backToProfileFragment() {
        // Uses the hosting manager's back stack, so it returns to the previous screen only if this
        // fragment was added with a back-stack entry.
        parentFragmentManager.popBackStack()
    }

    private fun showDeleteAccountOTPBottomSheet() {
        // The child fragment manager ties the sheet's lifetime to this fragment, and the tag lets
        // it be looked up again.
        DeleteAccountOTPFragment.newInstance().show(childFragmentManager, "DeleteAccountOTPFragment")
    }


    // region showConfirmation dialog
    private fun showConfirmationDialog(){
        // Cancel here leaves the whole screen rather than only closing the dialog.
        requireActivity().showConfirmationDialog(
            message = getString(R.string.delete_account),
            supportMessage = getString(R.string.are_you_sure_you_want_to_delete_your_account),
            confirmButtonName = getString(R.string.delete),
            cancelButtonName = getString(R.string.cancel),
            confirmAction = {
                showDeleteAccountOTPBottomSheet()
            },
            cancelAction = {
                backToProfileFragment()
            }
        )
    }

    // endregion

}
