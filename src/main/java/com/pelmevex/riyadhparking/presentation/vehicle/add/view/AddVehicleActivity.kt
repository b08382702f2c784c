/*
 * Screen for adding or editing a vehicle that wires its input views to AddVehicleViewModel and,
 * while started, renders the view model's flows. onCreate inflates the binding, then setUp
 * attaches click listeners and text watchers that push the name, plate numbers and plate
 * characters into the view model, then observeData starts one collector per flow. Plate scan
 * results come back through a fragment result listener, and permission and image results come back
 * through activity result launchers that hand them to the view model. Callers start the screen
 * with getStartIntent or AddVehicleContract, and the contract reports whether it ended with
 * RESULT_OK.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityAddVehicleBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.isArabic
import com.pelmevex.riyadhparking.presentation.common.extensions.onTabSelected
import com.pelmevex.riyadhparking.presentation.common.extensions.syncWith
import com.pelmevex.riyadhparking.presentation.common.utils.ArabicEnglishCharactersInputFilter
import com.pelmevex.riyadhparking.presentation.common.utils.ArabicEnglishNumbersInputFilter
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.scan.plateNumber.view.ScanPlateNumberFragment
import com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel.AddVehicleViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class AddVehicleActivity : Hilt_AddVehicleActivity() {

    /**
     * Assigned in onCreate before setUp and observeData run, since both read it.
     */
    lateinit var binding: ActivityAddVehicleBinding
    val viewModel: AddVehicleViewModel by viewModels()
    /**
     * Created in setUp, so it exists before observeData starts any collector.
     */
    lateinit var dialogProgress: Dialog
    /**
     * Re-entrancy guard for the Arabic numbers watcher. The watcher sets it true on entry and
     * resets it on both of its normal exits, the empty-text return and the end of the block.
     */
    private var isEditing = false


    /**
     * Registered as a property initializer so registration happens before the activity is started.
     * The grant result is ignored, and the view model runs its own permission check again.
     */
    val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            _ ->
        viewModel.checkStoragePermissionIsGranted(this@AddVehicleActivity)
    }

    /**
     * GetContent yields a null uri when the user backs out without choosing. The uri is passed to
     * the view model unchanged, along with the application's content resolver.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val contentResolver = applicationContext.contentResolver
        viewModel.handlePickImageResult(uri, contentResolver)
    }

    companion object {
        /**
         * The vehicle is nullable and is stored under the "vehicle" extra even when it is null.
         */
        fun getStartIntent(
            context: Context,
            vehicle: Vehicle?,
        ) = Intent(context, AddVehicleActivity::class.java).apply {
            putExtra("vehicle", vehicle)
        }
    }


    /**
     * Order matters here: the binding must exist before setUp, and setUp creates dialogProgress
     * before observeData launches collectors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
        observeData()

        // The key and the "plate_number" entry must match what the scanner sends back. A bundle
        // without that string is ignored.
        supportFragmentManager.setFragmentResultListener("scan_plate_number_key", this) { _, bundle ->
            bundle.getString("plate_number")?.let { plateNumber ->
                viewModel.bindSaudiPlateNumber(plateNumber)
            }
        }
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(this)

        binding.layoutSelectPlateType.setOnClickListener { viewModel.handleSelectPlateTypeClick() }

        binding.layoutSelectCarType.setOnClickListener { viewModel.handleSelectCarTypeClick() }

        binding.btnBack.setOnClickListener { finish() }

        binding.layoutPlateNumberInput.btnScanPlate.setOnClickListener {
            navigateToScanPlateNumber()
        }

        // Both upload buttons take the same path into the view model's storage permission check.
        binding.btnUploadFile.setOnClickListener { viewModel.checkStoragePermissionIsGranted(this) }

        binding.btnUploadNew.setOnClickListener { viewModel.checkStoragePermissionIsGranted(this) }

        binding.btnDeleteImage.setOnClickListener { viewModel.handleDeleteImageClick() }

        // The name is read from the field at click time, not tracked as the user types.
        binding.btnSave.setOnClickListener { viewModel.handleSaveClick(this, binding.etName.text.toString()) }

        binding.btnDeleteVehicle.setOnClickListener { viewModel.deleteVehicle() }

        binding.layoutTabs.layoutTabsPlateType.onTabSelected {
            viewModel.handleTabLayoutClick(it)
        }

        binding.layoutPlateNumberInput.apply {

            // Mirrors the typed digits into the second numbers field and reports the plate number.
            // Whichever field was typed in, the view model receives the form whose first character
            // is not Arabic: the raw text when the converted string starts with Arabic, otherwise
            // the converted string.
            binding.layoutPlateNumberInput.etArabicNumbers.afterTextChanged { s ->
                if(isEditing) return@afterTextChanged
                isEditing = true

                val text = s.toString()
                // Empty input clears the mirror field and skips setPlateNumber. It also keeps
                // numbers[0] below from indexing an empty string.
                if (text.isEmpty()) {
                    binding.layoutPlateNumberInput.etEnglishNumbers.text?.clear()
                    isEditing = false
                    return@afterTextChanged
                }
                val cursorPosition = binding.layoutPlateNumberInput.etArabicNumbers.selectionStart

                // Forces left-to-right display so the digits keep their typed order.
                binding.layoutPlateNumberInput.etArabicNumbers.textDirection = View.TEXT_DIRECTION_LTR
                // Mirror the typed digits into the other numeral system for the second field
                val numbers = text.map { GeneralUtility.ConfigurationHelper.convertToOppositeDigit(it) }.joinToString("")
                // Only the first converted character decides the case. Arabic output gets a
                // non-breaking space after each digit with the trailing one trimmed, so 4 digits
                // become 4 + 3 = 7 characters, which fits the 7-character limit on
                // etEnglishNumbers.
                val numbersWithSpace = if(isArabic(numbers[0]))
                    numbers.map { "$it\u00a0" }.joinToString("").trimEnd()
                else numbers
                binding.layoutPlateNumberInput.etEnglishNumbers.setText(numbersWithSpace)

               val finalPlateNumber = if(isArabic(numbers[0])) text else numbers
               viewModel.setPlateNumber(finalPlateNumber)

                isEditing = false
            }

            // The character fields are synced in both directions. Each callback reports
            // etEnglishCharacters' text, so the view model gets the same field's content whichever
            // side was edited.
            binding.layoutPlateNumberInput.etArabicCharacters.syncWith(binding.layoutPlateNumberInput.etEnglishCharacters) {
                viewModel.setPlateCharacters(binding.layoutPlateNumberInput.etEnglishCharacters.text.toString())
            }

            binding.layoutPlateNumberInput.etEnglishCharacters.syncWith(binding.layoutPlateNumberInput.etArabicCharacters) {
                viewModel.setPlateCharacters(binding.layoutPlateNumberInput.etEnglishCharacters.text.toString())
            }

            // Assigning filters replaces any earlier ones. The limits are 4 typed digits and 7
            // mirrored characters, matching the spacing added above, and 5 characters in each
            // letters field.
            binding.layoutPlateNumberInput.etArabicNumbers.filters = arrayOf(ArabicEnglishNumbersInputFilter(), InputFilter.LengthFilter(4))

            binding.layoutPlateNumberInput.etEnglishNumbers.filters = arrayOf(InputFilter.LengthFilter(7))

            binding.layoutPlateNumberInput.etArabicCharacters.filters = arrayOf(ArabicEnglishCharactersInputFilter(), InputFilter.LengthFilter(5))

            binding.layoutPlateNumberInput.etEnglishCharacters.filters = arrayOf(InputFilter.LengthFilter(5))

            // The non-Saudi plate number is sent to the view model on every text change.
            binding.layoutPlateNumberInput.etOtherPlateNumber.afterTextChanged {
                viewModel.setOtherPlateNumber(binding.layoutPlateNumberInput.etOtherPlateNumber.text.toString())
            }
        }
    }

    private fun navigateToScanPlateNumber() {
        // The scanner is shown as a dialog fragment, and its result returns through the listener
        // registered in onCreate.
        ScanPlateNumberFragment.newInstance().show(supportFragmentManager, "ScanPlateNumberFragment")
    }

    /**
     * Collection runs only while the activity is at least STARTED. On stop, every child job is
     * cancelled, and on the next start they are all launched again, so each flow is collected
     * anew. Each collector gets its own launch because collect suspends and would otherwise block
     * the collectors after it.
     */
    private fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(viewModel) {

                    launch { pageTitle.collect { binding.tvPageTitle.setText(it) } }
                    launch { HidePageSubTitleObserver(this@AddVehicleActivity).observe() }
                    launch { collectName() }
                    launch { observeSetPlateTypeTab() }
                    launch { HideUploadImageJob(this@AddVehicleActivity).run() }
                    launch { ShowUpdateImageJob(this@AddVehicleActivity).run() }
                    launch { observePlateNumber() }
                    launch { observePlateCharacter() }
                    launch { observeOtherPlateNumber() }
                    launch { observeOnlineImage() }
                    launch { showDeleteVehicle.collect(DeleteVehicleVisibleCollector(this@AddVehicleActivity)) }
                    launch { NavigateToPlateTypesObserver(this@AddVehicleActivity).observe() }
                    launch { SendSelectedPlateTypeObserver(this@AddVehicleActivity).observe() }
                    launch { ShowPlateTypePbObserver(this@AddVehicleActivity).observe() }
                    launch { HidePlateTypePbObserver(this@AddVehicleActivity).observe() }
                    launch { ShowSaudiPlateNumberObserver(this@AddVehicleActivity).observe() }
                    launch { HideSaudiPlateNumberObserver(this@AddVehicleActivity).observe() }
                    launch { ShowNoneSaudiPlateNumberObserver(this@AddVehicleActivity).observe() }
                    launch { HideNoneSaudiPlateNumberObserver(this@AddVehicleActivity).observe() }
                    launch { ResetSaudiPlateNumberObserver(this@AddVehicleActivity).observe() }
                    launch { ResetPlateTypeObserver(this@AddVehicleActivity).observe() }
                    launch { ResetNoneSaudiPlateNumberObserver(this@AddVehicleActivity).observe() }
                    launch { observeErrorStringId() }
                    launch { ErrorToastJob(this@AddVehicleActivity).run() }
                    launch { ShowProgressJob(this@AddVehicleActivity).run() }
                    launch { HideProgressJob(this@AddVehicleActivity).run() }
                    launch { NavigateToCarTypesObserver(this@AddVehicleActivity).observe() }
                    launch { SendSelectedCarTypeObserver(this@AddVehicleActivity).observe() }
                    launch { ShowCarTypePbObserver(this@AddVehicleActivity).observe() }
                    launch { HideCarTypePbObserver(this@AddVehicleActivity).observe() }
                    launch { collectLaunchStoragePermission() }
                    launch { collectLaunchPickImage() }
                    launch { collectShowUploadImage() }
                    launch { HideUpdateImageJob(this@AddVehicleActivity).run() }
                    launch { collectSetImageUri() }
                    launch { MakeSaveEnabledObserver(this@AddVehicleActivity).observe() }
                    launch { collectMakeSaveDisabled() }
                    launch { collectRefreshVehicles() }
                }
            }
        }
    }

    /**
     * Launches this screen with an optional vehicle. The result is true only for RESULT_OK, so a
     * cancel gives false, and any returned intent data is ignored.
     */
    class AddVehicleContract : ActivityResultContract<Vehicle?, Boolean?>() {
        override fun createIntent(context: Context, input: Vehicle?): Intent {
            return getStartIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }
    }
}
