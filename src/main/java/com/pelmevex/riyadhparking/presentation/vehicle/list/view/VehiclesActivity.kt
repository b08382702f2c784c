/*
 * Shows a list of vehicles driven entirely by flows from VehiclesViewModel. Each collector in
 * observeData maps one kind of emission to one UI change: toggling the list or empty group,
 * showing or dismissing the progress dialog, or toasting an error. The add button and each list
 * item open AddVehicleActivity through one result launcher, and whatever it returns goes back to
 * the ViewModel. onCreate inflates the binding before setUp, since every listener and collector
 * touches it.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityMyVehiclesBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity
import com.pelmevex.riyadhparking.presentation.vehicle.list.adapter.VehiclesAdapter
import com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel.VehiclesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class VehiclesActivity : Hilt_VehiclesActivity() {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, VehiclesActivity::class.java)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while the
     * flows are collected again.
     */
    private val viewModel: VehiclesViewModel by viewModels()

    internal lateinit var binding: ActivityMyVehiclesBinding
    internal lateinit var dialogProgress: Dialog
    /**
     * Assigned only when setupInitialAdapter emits; each emission replaces both the adapter and
     * its click listener.
     */
    internal lateinit var vehiclesAdapter: VehiclesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
    }

    private fun setUp(){
        // Built before observeData starts, so the progress collectors never reach an uninitialised
        // dialog.
        dialogProgress = GeneralUtility.getProgressDialog(this)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnAddNewVehicle.setOnClickListener { _openVehicleLauncher.launch(null) }
        observeData()
    }

    /**
     * Registered in a property initializer, so it happens before the activity reaches STARTED,
     * which the Activity Result API requires; the add button passes null, and an item click passes
     * that item.
     */
    val _openVehicleLauncher = registerForActivityResult(AddVehicleActivity.AddVehicleContract())
    { result -> viewModel.handleAddVehicleResult(result) }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED; they are cancelled on
            // stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch { viewModel.showRecyclerView.collect { binding.vehiclesGroup.visible() } }

                launch { viewModel.hideRecyclerView.collect { binding.vehiclesGroup.gone() } }

                launch { viewModel.hideEmptyLayout.collect { binding.emptyGroup.gone() } }

                launch { viewModel.showEmptyLayout.collect { binding.emptyGroup.visible() } }

                launch {
                    viewModel.setupInitialAdapter.collect {
                        vehiclesAdapter = VehiclesAdapter(it)
                        binding.rvVehicles.adapter = vehiclesAdapter

                        vehiclesAdapter.setOnClickItem {
                            _openVehicleLauncher.launch(it)
                        }
                    }
                }

                launch { viewModel.showProgress.collect { dialogProgress.show() } }

                launch { viewModel.hideProgress.collect { dialogProgress.dismiss() } }

                launch { viewModel.error.collect { toast(it) } }

            }
        }
    }

}
