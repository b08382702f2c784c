/*
 * Lets the user choose vehicles for an invitation, add a new vehicle, and submit the invitation,
 * with the view model making every decision. The activity forwards clicks, selections and sheet
 * results to the view model. It then reacts to the view model's flows by swapping the list and
 * empty views, toggling the complete button, showing progress, and opening error sheets. When the
 * completion flow emits, the activity returns RESULT_OK and closes. The nested contract turns that
 * result into a Boolean for callers.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityCompleteInvitationBinding
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle.InvitationFailedDueVehicleFragment
import com.pelmevex.riyadhparking.presentation.common.extensions.adjustBottomMarginBasedOnNavigation
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.adapter.SelectVehiclesAdapter
import com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel.CompleteInvitationViewModel
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class CompleteInvitationActivity : Hilt_CompleteInvitationActivity() {

    /**
     * Assigned in onCreate before setup runs, so every click handler and collector can use it
     * safely.
     */
    lateinit var binding: ActivityCompleteInvitationBinding
    lateinit var selectVehiclesAdapter: SelectVehiclesAdapter
    private val viewModel: CompleteInvitationViewModel by viewModels()
    lateinit var dialogProgress: Dialog
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED. The result check `== true` maps both false and null to false.
     */
    private val _openVehicleLauncher =
        registerForActivityResult(AddVehicleActivity.AddVehicleContract()) { result ->
            viewModel.handleAddVehicleResult(result == true)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustBottomMarginBasedOnNavigation()
        binding = ActivityCompleteInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    companion object {
        /**
         * The invitation is stored under the "invitation" key, so any code that reads it must use
         * the same key.
         */
        fun getStartIntent(context: Context, invitation: Invitation?): Intent {
            return Intent(context, CompleteInvitationActivity::class.java).apply {
                putExtra("invitation", invitation)
            }
        }
    }

    /**
     * The progress dialog must exist before observeData starts the collectors, because the
     * showProgress collector calls show() on this lateinit field.
     */
    private fun setup() {
        dialogProgress = GeneralUtility.getProgressDialog(this)
        // This key is the one given to InvitationFailedDueVehicleFragment below. Its results are
        // received and ignored. Because the listener is tied to this activity, it is removed when
        // the activity is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "complete_invitation_screen_key", this
        ) { _, _ ->
            // No action needed for this result
        }
        // This key is the one given to the InfoSheetFragment opened for a failed permit. The
        // sheet's result bundle is passed to the view model unchanged.
        supportFragmentManager.setFragmentResultListener(
            "my_invitation_Failed_screen_key", this
        ) { _, bundle ->
            viewModel.handleErrorPaymentCallback(bundle)

        }


        binding.btnBack.setOnClickListener { finish() }

        binding.btnComplete.setOnClickListener {
            viewModel.completeInvitation()
        }

        binding.btnNewVehicle.setOnClickListener {
            // Starts the add-vehicle screen with a null input. Its Boolean outcome comes back
            // through the launcher callback.
            _openVehicleLauncher.launch(null)
        }


        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED, are cancelled on
            // stop, and start again on the next start. Each collect suspends until its flow ends,
            // so every flow gets its own child launch; otherwise the first collect would block all
            // the others.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.setupVehiclesAdapter.collect { vehicles ->
                        binding.apply {
                            emptyGroup.gone()
                            contentGroup.visible()
                            // A new adapter is built on every emission, so any selection state
                            // held by the previous adapter is discarded. Selection changes reach
                            // the view model only through these callbacks, with true for select
                            // and false for unselect.
                            selectVehiclesAdapter = SelectVehiclesAdapter(
                                onSelect = {
                                    viewModel.handleVehicleSelection(it, true)
                                },
                                onUnSelect = {
                                    viewModel.handleVehicleSelection(it, false)
                                }, vehicles = vehicles
                            )
                            rvVehicles.adapter = selectVehiclesAdapter
                        }
                    }
                }
                launch {
                    viewModel.emptyVehiclesList.collect {
                        binding.apply {
                            contentGroup.gone()
                            emptyGroup.visible()
                        }
                    }
                }

                launch {
                    viewModel.error.collect { error ->
                        toast(error)
                    }
                }

                launch {
                    viewModel.errorStringId.collect { error ->
                        toast(error)
                    }
                }

                launch {
                    // RESULT_OK is what CompleteInvitationContract.parseResult turns into true.
                    viewModel.completeInvitation.collect {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                launch {
                    // This sheet and the one below share the "InfoSheetFragment" tag but report
                    // results under different keys.
                    viewModel.showInvitationFailedDueVehicleDialog.collect {
                        InvitationFailedDueVehicleFragment.newInstance(
                            "complete_invitation_screen_key",
                            getString(R.string.select_another_vehicle),
                            getString(R.string.vehicle_already_permitted),
                            getString(R.string.okay_got_it)
                        ).show(supportFragmentManager, "InfoSheetFragment")
                    }
                }

                launch {
                    viewModel.showInvitationFailedDialog.collect {
                        InfoSheetFragment.newInstance(
                            "my_invitation_Failed_screen_key",
                            getString(R.string.something_went_wrong),
                            getString(R.string.permit_issue_failed),
                            getString(R.string.error_payment_positive_btn),
                            R.drawable.bg_btn_error,
                            getString(R.string.cancel),
                            R.raw.error_payment_animation
                        ).show(supportFragmentManager, "InfoSheetFragment")
                    }
                }

                launch {
                    // Show and dismiss come from two separate flows, so the view model alone keeps
                    // them paired.
                    viewModel.showProgress.collect {
                        dialogProgress.show()
                    }
                }

                launch {
                    viewModel.hideProgress.collect {
                        dialogProgress.dismiss()
                    }
                }

                launch {
                    // The button's enabled state changes only through these two flows.
                    viewModel.enableCompleteBtn.collect {
                        binding.btnComplete.enable()
                    }
                }

                launch {
                    viewModel.disableCompleteBtn.collect {
                        binding.btnComplete.disable()
                    }
                }
            }
        }
    }

    /**
     * Callers get true only when completion succeeded. Leaving with the back button calls finish()
     * without setResult, so the result code is RESULT_CANCELED and parses to false.
     */
    class CompleteInvitationContract : ActivityResultContract<Invitation?, Boolean>() {
        override fun createIntent(context: Context, input: Invitation?): Intent {
            return getStartIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }
    }


}
