/*
 * Shows the current user's parking invitations: incoming ones come from a flow in the
 * activity-scoped MyInvitationsViewModel and are bound to a new adapter on each emission. setUp
 * reads an optional invitation id from the host activity's intent, builds the progress dialog and
 * registers sheet-result listeners before observeData starts collecting. Two activity-result
 * launchers return control here: the auth result goes to handleCheckUser with that id, and a
 * successful completion triggers a refresh.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentMyInvitationsBinding
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.view.CompleteInvitationActivity
import com.pelmevex.riyadhparking.presentation.licenses.invitations.adapter.InvitationsAdapter
import com.pelmevex.riyadhparking.presentation.licenses.invitations.adapter.NewInvitationsAdapter
import com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel.MyInvitationsViewModel
import com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyInvitationsFragment : Hilt_MyInvitationsFragment() {

    internal lateinit var binding: FragmentMyInvitationsBinding
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * their state.
     */
    internal val viewModel: MyInvitationsViewModel by activityViewModels()
    internal val mainViewModel: MyLicensesViewModel by activityViewModels()
    internal var activeInvitationsAdapter: InvitationsAdapter? = null
    internal var expiredInvitationsAdapter: InvitationsAdapter? = null
    internal lateinit var dialogProgress: Dialog

    /**
     * Set from the "invitation_id" extra in setUp and later passed to the auth callback.
     */
    var visitorPermitId: String? = null


    // 1) Auth
    private val authLauncher = registerForActivityResult(
        AuthActivity.AuthActivityContract()
    ) { result ->

        Log.e("Test","$result, $visitorPermitId")
        // The non-null assertion requires the activity to have been started with an
        // "invitation_id" extra before this result arrives.
        viewModel.handleCheckUser(
            result,
            visitorPermitId!!
        )
    }

    // 2) Complete Invitation
    private val completeInvitationLauncher = registerForActivityResult(
        CompleteInvitationActivity.CompleteInvitationContract()
    ) { success ->
        if (success) {
            // A cancelled or failed completion leaves the list as it is.
            viewModel.refreshInvitations()
        }
    }

    companion object {
        fun newInstance(): MyInvitationsFragment {
            return MyInvitationsFragment()
        }
    }

    internal lateinit var newInvitationsAdapter: NewInvitationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without attaching to container; the
        // fragment manager adds the returned root.
        binding = FragmentMyInvitationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        val extras = requireActivity().intent.extras
        visitorPermitId = extras?.getString("invitation_id")
        // Must run before any flow is collected, because ProgressDialogCollector shows this
        // lateinit dialog.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        childFragmentManager.setFragmentResultListener(
            "my_invitation_Completed_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val clickedInfoButton = bundle.getInt("clicked_info_button")
            // Only the NAVIGATE button acts: it finishes the current activity and then opens
            // NavigationActivity.
            if (clickedInfoButton == InfoSheetButtonType.NAVIGATE.value) {
                requireActivity().finish()
                startActivity(NavigationActivity.getStartIntent(requireContext()))

            }
        }
        childFragmentManager.setFragmentResultListener(
            "my_invitation_Failed_screen_key",
            viewLifecycleOwner
        ) { _, _ -> }

        binding.tvExpired.setOnClickListener {
            viewModel.toggleExpiredVisibility()
        }

        observeData()
    }

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child because collect suspends until cancelled, which would
                // otherwise block observeDataBlock.
                launch { collectNewInvitations() }
                observeDataBlock(this)
            }
        }
    }

    private suspend fun collectNewInvitations() {
        viewModel.newInvitationsList.collect {
            // Each emitted list replaces the adapter rather than updating the existing one.
            newInvitationsAdapter = NewInvitationsAdapter(
                items = it,
                onButtonClick = { invitation ->
                    completeInvitationLauncher.launch(invitation)
                },
            )
            binding.rvIncomingInvitations.adapter = newInvitationsAdapter
            binding.rvIncomingInvitations.visible()
            // Clears the extra so that a later setUp on the same activity intent finds no
            // invitation id.
            requireActivity().intent.removeExtra("invitation_id")
            binding.emptyGroup.gone()
        }
    }

    internal fun showRoundedDialog() {
        val dialog = createRoundedDialog()
        dialog.show()
        // 15000 ms, so the dialog closes by itself after 15 seconds unless the user closes it
        // first.
        dismissDialogAfterDelay(dialog, 15000)
    }

    private fun dismissDialogAfterDelay(dialog: Dialog, delayMillis: Long) {
        // This scope is bound to the fragment, so the dialog is also dismissed when the fragment
        // is destroyed; isShowing guards a second dismiss.
        lifecycleScope
            .launch {
                try {
                    delay(delayMillis)
                } finally {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
    }


    private fun createRoundedDialog(): Dialog {
        val dialog = Dialog(requireActivity())
        // Must be called before setContentView for the window feature to take effect.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_dialog_invitation_definition)
        // A transparent window background lets the corners of the content layout show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener {
                dialog.dismiss()
            }
        return dialog
    }


}
