/*
 * Screen for requesting a permit: it inflates its view binding, wires the back and save buttons,
 * and reacts to flows from RequestPermitViewModel while the screen is started. Address list
 * updates, save-button enabling and the progress dialog all come from viewModel flows, and user
 * clicks go back to the viewModel. A fragment result under "success_payment_screen_key" is
 * forwarded to the viewModel as a payment callback. Callers open the screen through getStartIntent
 * or AddPermitRequestContract, passing an optional License as the "visit" extra.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityRequestPermitNafathBinding
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.adjustBottomMarginBasedOnNavigation
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.adapter.AddressesAdapter
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.adapter.ManagedVehiclesAdapter
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestPermitViewModel
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class RequestPermitNafathActivity : Hilt_RequestPermitNafathActivity() {

    lateinit var addressesAdapter: AddressesAdapter

    lateinit var managedVehiclesAdapter: ManagedVehiclesAdapter

    internal lateinit var binding: ActivityRequestPermitNafathBinding

    internal val viewModel: RequestPermitViewModel by viewModels()

    internal lateinit var dialogProgress: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustBottomMarginBasedOnNavigation()
        binding = ActivityRequestPermitNafathBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setUp reads binding's buttons, so it must run after binding is assigned, or the lateinit
        // access throws.
        setUp()
    }

    private fun setUp() {
        supportFragmentManager.setFragmentResultListener(
            "success_payment_screen_key",
            this
        ) { _, bundle -> viewModel.handleSuccessPaymentCallback(bundle) }

        // Created before observeData starts, because collectShowProgress calls show on this
        // lateinit dialog.
        dialogProgress = GeneralUtility.getProgressDialog(this)

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnSave.setOnClickListener {
            viewModel.handleSaveClick(applicationContext)
        }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors start each time the activity reaches STARTED and are cancelled when it
            // drops below that, so UI updates only arrive while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectSetupAddressesAdapter() }
                launch { collectMakeSaveEnabled() }
                launch { collectShowProgress() }
                observeNafathStates(this@RequestPermitNafathActivity)
            }
        }
    }

    private suspend fun collectSetupAddressesAdapter() {
        // Each emission builds a new adapter and attaches it to the list before filling it, so
        // addressesAdapter always holds the adapter currently shown.
        viewModel.setupAddressesAdapter.collect { addresses ->
            addressesAdapter = AddressesAdapter(
                onAddressItemClick = { item ->
                    viewModel.handleAddressItemClick(item)
                },
                onViewMapClick = { item ->
                    viewModel.handleOnViewMapClick(item)
                },
            )
            binding.rvAddresses.adapter = addressesAdapter
            addressesAdapter.updateList(addresses)
        }
    }

    private suspend fun collectMakeSaveEnabled() {
        viewModel.makeSaveEnabled.collect {
            // The emitted value is ignored; every emission enables the button.
            binding.btnSave.enable()
        }
    }

    private suspend fun collectShowProgress() {
        viewModel.showProgress.collect {
            // The emitted value is ignored; each emission shows the dialog.
            dialogProgress.show()
        }
    }

    class AddPermitRequestContract :
        ActivityResultContract<License?, Boolean>() {
        override fun createIntent(context: Context, input: License?): Intent {
            return getStartIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Only RESULT_OK maps to true; a cancel or any other code gives false, and the
            // returned intent is not read.
            return resultCode == RESULT_OK
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as registerForActivityResult requires; a null result counts as false.
     */
    private val openVehicleLauncher: ActivityResultLauncher<Vehicle?> =
        registerForActivityResult(AddVehicleActivity.AddVehicleContract()) { selected ->
            viewModel.handleAddVehicleResult(selected == true)
        }

    companion object {
        fun getStartIntent(context: Context, license: License?): Intent {
            return Intent(context, RequestPermitNafathActivity::class.java).apply {
                // A null license still adds a "visit" extra, holding null.
                putExtra("visit", license)
            }
        }
    }
}
