/*
 * Shows the user's licenses so one can be chosen for a visitor permit, and returns that permit's
 * share link and number to the caller. onCreate inflates the binding, then setUp creates the
 * progress dialog, wires the back button and starts collecting the view model's flows. Those flows
 * toggle the list and the empty state, build the adapter, and open a bottom sheet whose success
 * callback sets RESULT_OK with two extras before finishing. The nested contract builds the launch
 * intent and reads those same extras back.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.view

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
import com.pelmevex.riyadhparking.databinding.ActivityRequestVisitBinding
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view.NewVisitPermitFragment
import com.pelmevex.riyadhparking.presentation.common.extensions.adjustBottomMarginBasedOnNavigation
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.residential.adapter.MyLicensesAdapter
import com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel.RequestVisitViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_RequestVisitActivity base class, which performs injection so that
 * viewModels() below can obtain a Hilt-provided view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RequestVisitActivity : Hilt_RequestVisitActivity() {

    lateinit var binding: ActivityRequestVisitBinding
    lateinit var dialogProgress: Dialog
    /**
     * Created lazily on first access, scoped to this activity, and kept across configuration
     * changes.
     */
    private val viewModel: RequestVisitViewModel by viewModels()
    lateinit var myLicensesAdapter: MyLicensesAdapter

    companion object {
        fun getStartIntent(
            context: Context,
            visit: Visit?
        ): Intent {
            return Intent(context, RequestVisitActivity::class.java).apply {
                // A null visit is allowed, and the extra key "visit" is the only place the input
                // is stored.
                putExtra("visit", visit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustBottomMarginBasedOnNavigation()
        binding = ActivityRequestVisitBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setUp()
    }

    private fun setUp() {
        // The dialog is created once here and reused by the showProgress and hideProgress
        // collectors, so it must exist before observeData starts them.
        dialogProgress = GeneralUtility.getProgressDialog(this)
        binding.apply {
            btnBack.setOnClickListener {
                finish()
            }
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.apply {
                // Cancels every child collector when the activity drops below STARTED and
                // relaunches them on return, so views are never touched while the screen is
                // stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each flow gets its own child coroutine because collect suspends for as long
                    // as the flow stays active, so collecting in sequence would starve the later
                    // flows.
                    launch {
                        showRecyclerView.collect {
                            binding.rvLicenses.visible()
                            binding.tvResidentialPermit.visible()
                        }
                    }
                    launch {
                        hideRecyclerView.collect {
                            binding.rvLicenses.gone()
                            binding.tvResidentialPermit.gone()
                        }
                    }
                    launch {
                        hideEmptyLayout.collect {
                            binding.emptyGroup.gone()
                        }
                    }
                    launch {
                        showEmptyLayout.collect {
                            binding.emptyGroup.visible()
                        }
                    }
                    launch {
                        // Each emission builds a fresh adapter in visitor mode and replaces the
                        // RecyclerView's adapter before filling it, so earlier list contents are
                        // discarded.
                        setupInitialAdapter.collect {  licenses ->
                            myLicensesAdapter = MyLicensesAdapter(
                                onItemClicked = {
                                    viewModel.handleLicenseItemClick(it)
                                },
                                isVisitor = true
                            )
                            binding.rvLicenses.adapter = myLicensesAdapter
                            myLicensesAdapter.updateList(licenses)
                        }
                    }
                    launch {
                        showNewVisitSheet.collect {
                            // On success, the invitation link goes under "share_link" and the
                            // permit number under "visit_id" as a string (permitNo 42 becomes
                            // "42"); these are the keys parseResult reads. Cancel finishes without
                            // setResult, so the caller receives the default RESULT_CANCELED.
                            NewVisitPermitFragment.newInstance(
                                it.id.toString(),
                                visitAddedSuccess = {
                                    val resultIntent = Intent()
                                    resultIntent.putExtra("share_link", it.invitationLink)
                                    resultIntent.putExtra("visit_id", it.permitNo.toString())
                                    setResult(RESULT_OK, resultIntent)
                                    finish()
                                }, onCancel = {
                                    finish()
                                }
                            ).show(supportFragmentManager, "NewVisitPermitFragment")
                        }
                    }
                    launch {
                        // Overwrites the empty-state title, description and image with the
                        // commercial-only message; nothing shown here restores the default texts
                        // afterwards.
                        onlyHasCommercialPermit.collect {
                            binding.apply {
                                tvTitleEmpty.text = getString(R.string.you_can_t_request_visitor_permit)
                                tvDescEmpty.text = getString(R.string.sorry_you_are_unable_to_issue_visitor_permit)
                                ivEmpty.setImageResource(R.drawable.ic_only_commercial_permits)
                                emptyGroup.visible()
                            }
                        }
                    }
                    launch {
                        showProgress.collect { dialogProgress.show() }
                    }
                    launch {
                        hideProgress.collect { dialogProgress.dismiss() }
                    }
                    launch {
                        error.collect { msg -> toast(message = msg) }
                    }
                    launch {
                        filterListFlow.collect {
                            // Filter results can arrive before setupInitialAdapter has emitted;
                            // this check drops them instead of throwing
                            // UninitializedPropertyAccessException on the lateinit field.
                            if (::myLicensesAdapter.isInitialized) {
                                myLicensesAdapter.updateList(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /*
    * Custom Contract to handel Input and Output data with activity
    * */

    class AddRequestRequestVisitContract : ActivityResultContract<Visit?, Pair<String?, String?>>() {
        /**
         * Delegates to getStartIntent so the launch intent and its "visit" extra are built in one
         * place.
         */
        override fun createIntent(context: Context, input: Visit?): Intent {
            return getStartIntent(
                context,
                input
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<String?, String?> {
            // Any result other than RESULT_OK, including a back press or a cancelled sheet, yields
            // (null, null). With RESULT_OK, either value can still be null if its extra is
            // missing.
            return if (resultCode == RESULT_OK) {
                val data = intent?.getStringExtra("share_link")
                val visitId = intent?.getStringExtra("visit_id")
                Pair(data, visitId)
            } else {
                Pair(null, null)
            }
        }
    }

}
