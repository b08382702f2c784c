/*
 * Shows a screen listing violations, with a row of filter chips and a progress dialog. onCreate
 * inflates the view binding, then setUp builds the dialog and subscribes to the view model's
 * flows. Each flow either shows or hides one view, or installs a new adapter. The binding and the
 * dialog must both be assigned before observeData runs, because the collectors write to both.
 * Tapping a violation opens its details screen.
 */
package com.pelmevex.riyadhparking.presentation.violations.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityViolationsBinding
import com.pelmevex.riyadhparking.presentation.common.adapter.ChipAdapter
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.violations.adapter.ViolationsAdapter
import com.pelmevex.riyadhparking.presentation.violations.details.view.ViolationDetailsActivity
import com.pelmevex.riyadhparking.presentation.violations.viewModel.ViolationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names AppCompatActivity as the real superclass, and the generated
 * Hilt_ViolationsActivity base performs the injection.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ViolationsActivity : Hilt_ViolationsActivity() {

    lateinit var binding: ActivityViolationsBinding
    lateinit var dialogProgress: Dialog
    /**
     * This is assigned only when setupInitialAdapter emits, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var violationsAdapter: ViolationsAdapter
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: ViolationsViewModel by viewModels()

    companion object {
        // The intent carries no extras, so the screen needs no arguments to start.
        fun getStartIntent(context: Context) = Intent(context, ViolationsActivity::class.java)
    }

    /***********************************************************
     ***************************Life Cycle***********************
     **********************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViolationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setUp must come after setContentView, because its collectors touch views in the binding.
        setUp()
    }

    /***********************************************************
     **************************Initializing**********************
     **********************************************************/

    private fun setUp(){
        // This is created before observeData, since the showProgress and hideProgress collectors
        // call show and dismiss on it.
        dialogProgress = GeneralUtility.getProgressDialog(this)
        binding.btnBack.setOnClickListener { finish() }
        observeData()
    }

    /***********************************************************
     *************************** Observer **********************
     **********************************************************/

    private fun observeData() {
        with(viewModel) {
        lifecycleScope.launch {
        // The block runs while the activity is at least STARTED; its collectors are cancelled on
        // stop and relaunched on the next start.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each flow gets its own child coroutine, because collect suspends, so collecting in
            // sequence would block every later flow.
            launch {
                // Each emission replaces the chip adapter with a new one and forwards the tapped
                // index to handleChipClick.
                chipItems.collect { list ->
                    ChipAdapter(list).apply {
                        binding.rvFilters.adapter = this
                        setOnClickItem { index ->
                            handleChipClick(index)
                        }
                    }
                }
            }
            // In each show/hide pair the emitted value is ignored, so whichever event arrives last
            // decides visibility.
            launch { showChips.collect { binding.rvFilters.visible() } }
            launch { hideChips.collect { binding.rvFilters.gone() } }
            launch { showTitleList.collect { binding.tvListTitle.visible() } }
            launch { hideTitleList.collect { binding.tvListTitle.gone() } }
            launch { showRecyclerView.collect { binding.rvViolations.visible() } }
            launch { hideRecyclerView.collect { binding.rvViolations.gone() } }
            launch { hideEmptyLayout.collect { binding.emptyGroup.gone() } }
            launch { showEmptyLayout.collect { binding.emptyGroup.visible() } }
            launch {
                setupInitialAdapter.collect { violationsList ->
                    violationsAdapter = ViolationsAdapter(violationsList).apply {
                        // it is the tapped item handed back by the adapter, and it is passed
                        // straight into the details intent.
                        setOnClickViolation {
                            startActivity(ViolationDetailsActivity.getStartIntent(this@ViolationsActivity,it))
                        }
                    }
                    binding.rvViolations.adapter = violationsAdapter
                }
            }
            launch { showProgress.collect { dialogProgress.show() } }
            launch { hideProgress.collect { dialogProgress.dismiss() } }
            // Each error value is shown as a toast.
            launch { error.collect { toast(it) } }
        }
        }
        }
    }
}
