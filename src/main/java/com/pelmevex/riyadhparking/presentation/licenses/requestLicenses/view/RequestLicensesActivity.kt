/*
 * Runs a license request form that collects a name, mobile number, national ID, short address,
 * plate number and characters, plus three document images, and hands each edit to
 * RequestLicensesViewModel. Text watchers and the file handlers all end in validateForm, which
 * passes the current field text and stored Uris to the view model to decide whether Save is
 * enabled. Image uploads go through the view model's storage permission check, and
 * currentUploadType tells the permission and picker callbacks which slot a result belongs to. The
 * handle*File methods are not called inside this class, and observeState receives this activity
 * while it is at least STARTED. Callers can launch it through AddRequestLicensesContract, passing
 * an optional License and getting back a Boolean.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityRequestLicensesBinding
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.presentation.common.extensions.adjustBottomMarginBasedOnNavigation
import com.pelmevex.riyadhparking.presentation.common.extensions.toFile
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.syncWith
import com.pelmevex.riyadhparking.presentation.common.extensions.onTabSelected
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.ArabicEnglishCharactersInputFilter
import com.pelmevex.riyadhparking.presentation.common.utils.ArabicEnglishNumbersInputFilter
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestLicensesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The explicit base class form requires extending Hilt_RequestLicensesActivity, which injects
 * dependencies during its own onCreate, so the view model can be used after super.onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RequestLicensesActivity : Hilt_RequestLicensesActivity() {

    /**
     * The value picks which Uri field, icon and label group a permission, picker or delete action
     * works on.
     */
    enum class UploadType {
        NATIONAL_ID,
        NATIONAL_ADDRESS,
        CAR_DOCUMENT
    }

    /**
     * Read by both launcher callbacks to route a result to its slot. While it is null, a granted
     * permission or a picked image is silently dropped. It is not assigned within this class.
     */
    internal var currentUploadType: UploadType? = null

    /**
     * Assigned at the start of setUp, so touching it before onCreate runs throws an
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dialogProgress: Dialog
    /**
     * Null means no document is chosen for that slot. These values feed both validateForm and the
     * save call.
     */
    private var nationalIdUri: Uri? = null
    private var nationalAddressUri: Uri? = null
    private var carDocumentUri: Uri? = null

    internal lateinit var binding: ActivityRequestLicensesBinding
    internal val viewModel: RequestLicensesViewModel by viewModels()

    companion object {
        // The License goes in under the "license" extra and may be null, for example when no
        // existing license is passed.
        fun getStartIntent(context: Context, license: License?): Intent {
            val intent = Intent(context, RequestLicensesActivity::class.java)
            intent.putExtra("license", license)
            return intent
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. A denial does nothing. A grant repeats the check for
     * the pending slot, passing the activity itself instead of the application context.
     */
    internal val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            currentUploadType?.let {
                viewModel.checkStoragePermissionIsGranted(this, it)
            }
        }
    }

    /**
     * GetContent returns a null Uri when the user backs out. The null still reaches
     * handlePickImageResult as long as a slot is pending.
     */
    internal val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { selectedImageUri ->
        val contentResolver = applicationContext.contentResolver
        currentUploadType?.let {
            viewModel.handlePickImageResult(selectedImageUri, contentResolver, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated and set as content.
        adjustBottomMarginBasedOnNavigation()
        binding = ActivityRequestLicensesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(this)
        // Register callback to receive country code result
        supportFragmentManager.setFragmentResultListener("country_selection_key", this) { _, bundle ->
            viewModel.handleCountryCallback(bundle)
        }

        // Save starts disabled and stays that way until the view model's availability check
        // enables it. The mobile field also starts disabled.
        binding.btnSave.disable()
        binding.layoutMobileContainer.etMobile.disable()

        binding.layoutPlateNumberInput.tvCarPlateNumber.text =
            getString(R.string.plate_number_required)

        binding.layoutSelectPlateType.setOnClickListener {
            viewModel.handleSelectPlateTypeClick()
        }

        binding.layoutTabs.layoutTabsPlateType.onTabSelected {
            viewModel.handleTabLayoutClick(it)
        }

        with(binding.layoutPlateNumberInput) {
            // The Arabic and English fields of each pair are linked in both directions. Each
            // callback reads the English field, so the value stored in the view model comes from
            // it whichever field the user typed in.
            etArabicNumbers.syncWith(etEnglishNumbers) {
                viewModel.setPlateNumber(etEnglishNumbers.text.toString())
                validateForm()
            }
        }

        with(binding.layoutPlateNumberInput) {
            etEnglishNumbers.syncWith(etArabicNumbers) {
                viewModel.setPlateNumber(etEnglishNumbers.text.toString())
                validateForm()
            }
        }

        with(binding.layoutPlateNumberInput) {
            etArabicCharacters.syncWith(etEnglishCharacters) {
                viewModel.setPlateCharacters(etEnglishCharacters.text.toString())
                validateForm()
            }
        }

        with(binding.layoutPlateNumberInput) {
            etEnglishCharacters.syncWith(etArabicCharacters) {
                viewModel.setPlateCharacters(etEnglishCharacters.text.toString())
                validateForm()
            }
        }

        // Setting filters replaces any existing ones. Only the Arabic fields get the character-set
        // filter. Both fields of a pair share one length cap: 7 for numbers and 5 for characters.
        binding.layoutPlateNumberInput.etArabicNumbers.filters = arrayOf(
            ArabicEnglishNumbersInputFilter(),
            InputFilter.LengthFilter(7)
        )
        binding.layoutPlateNumberInput.etEnglishNumbers.filters = arrayOf(
            InputFilter.LengthFilter(7)
        )
        binding.layoutPlateNumberInput.etArabicCharacters.filters = arrayOf(
            ArabicEnglishCharactersInputFilter(),
            InputFilter.LengthFilter(5)
        )
        binding.layoutPlateNumberInput.etEnglishCharacters.filters = arrayOf(
            InputFilter.LengthFilter(5)
        )

        with(binding.layoutPlateNumberInput) {
            // Plates that don't fit the Arabic and English layout use this single field, which has
            // no partner and no filters.
            etOtherPlateNumber.afterTextChanged {
                viewModel.setOtherPlateNumber(etOtherPlateNumber.text.toString())
                validateForm()
            }
        }

        binding.layoutPlateNumberInput.btnScanPlate.gone()

        binding.layoutMobileContainer.btnCountryCode.setOnClickListener {
            viewModel.handleOnCountryCodeClick()
        }

        binding.layoutSelectZone.setOnClickListener {
            viewModel.handleSelectZonesClick()
        }

        // The click path passes applicationContext, while the permission callback passes the
        // activity.
        binding.ivNationalId.setOnClickListener {
            viewModel.checkStoragePermissionIsGranted(applicationContext, UploadType.NATIONAL_ID)
        }

        binding.ivNationalAddress.setOnClickListener {
            viewModel.checkStoragePermissionIsGranted(
                applicationContext,
                UploadType.NATIONAL_ADDRESS
            )
        }

        binding.ivCarDocument.setOnClickListener {
            viewModel.checkStoragePermissionIsGranted(applicationContext, UploadType.CAR_DOCUMENT)
        }

        // Every form field revalidates on each change, so the Save state follows the latest text.
        binding.layoutMobileContainer.etMobile.afterTextChanged {
            validateForm()
        }

        binding.etName.afterTextChanged {
            validateForm()
        }
        binding.etNationalId.afterTextChanged {
            validateForm()
        }
        binding.etShortAddress.afterTextChanged {
            validateForm()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Tapping a file name asks the view model to remove that slot's document. The matching
        // handle*File(null) call resets its views.
        binding.tvMyId.setOnClickListener {
            viewModel.handleDeleteImageClick(UploadType.NATIONAL_ID)
        }

        binding.tvMyAddress.setOnClickListener {
            viewModel.handleDeleteImageClick(UploadType.NATIONAL_ADDRESS)
        }

        binding.tvMyCarDoc.setOnClickListener {
            viewModel.handleDeleteImageClick(UploadType.CAR_DOCUMENT)
        }

        with(binding) {
            // Reads the same four fields as validateForm plus the current Uris, so the data saved
            // matches the data last checked for availability.
            btnSave.setOnClickListener {
                val name = etName.text.toString()
                val mobileNumber = binding.layoutMobileContainer.etMobile.text.toString()
                val nationalId = binding.etNationalId.text.toString()
                val shortAddressId = binding.etShortAddress.text.toString()
                viewModel.handleSaveClick(
                    context = applicationContext,
                    name = name,
                    phone = mobileNumber,
                    nationalId = nationalId,
                    nationalAddress = shortAddressId,
                    nationalIdUri = nationalIdUri,
                    nationalAddressUri = nationalAddressUri,
                    carDocumentUri = carDocumentUri
                )
            }
        }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and starts again on
            // its return, so observeState runs afresh each time the activity becomes visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeState(this@RequestLicensesActivity)
            }
        }
    }

    /**
     * For a non-null Uri, this stores it, shows a check icon and the file name, hides the upload
     * prompt and disables the picker so the slot can't be replaced until it is deleted. For a null
     * Uri, it restores the empty upload state. Both paths then revalidate, because the Uri is part
     * of the availability check.
     */
    fun handleNationalIdFile(uri: Uri?) {
        if (uri != null) {
            nationalIdUri = uri
            binding.ivNationalId.setImageResource(R.drawable.ic_check)
            binding.selectNationalIdGroup.visible()
            binding.tvMyId.text = uri.toFile(applicationContext)!!.name
            binding.tvUploadNationalId.gone()
            binding.ivNationalId.disable()
        } else {
            nationalIdUri = null
            binding.ivNationalId.setImageResource(R.drawable.ic_request_upload)
            binding.selectNationalIdGroup.gone()
            binding.tvUploadNationalId.visible()
            binding.ivNationalId.enable()
        }
        validateForm()
    }

    /**
     * Same pattern as handleNationalIdFile, applied to the national address slot and its views.
     */
    fun handleAddressFile(uri: Uri?) {
        if (uri != null) {
            nationalAddressUri = uri
            binding.ivNationalAddress.setImageResource(R.drawable.ic_check)
            binding.selectNationalAddressGroup.visible()
            binding.tvMyAddress.text = uri.toFile(applicationContext)!!.name
            binding.tvUploadNationalAddress.gone()
            binding.ivNationalAddress.disable()
        } else {
            nationalAddressUri = null
            binding.ivNationalAddress.setImageResource(R.drawable.ic_request_upload)
            binding.selectNationalAddressGroup.gone()
            binding.tvUploadNationalAddress.visible()
            binding.ivNationalAddress.enable()
        }
        validateForm()
    }

    /**
     * Same pattern as handleNationalIdFile, applied to the car document slot and its views.
     */
    fun handleCarDocFile(uri: Uri?) {
        if (uri != null) {
            carDocumentUri = uri
            binding.ivCarDocument.setImageResource(R.drawable.ic_check)
            binding.selectCarDocGroup.visible()
            binding.tvMyCarDoc.text = uri.toFile(applicationContext)!!.name
            binding.tvUploadCarDocument.gone()
            binding.ivCarDocument.disable()
        } else {
            carDocumentUri = null
            binding.ivCarDocument.setImageResource(R.drawable.ic_request_upload)
            binding.selectCarDocGroup.gone()
            binding.tvUploadCarDocument.visible()
            binding.ivCarDocument.enable()
        }
        validateForm()
    }

    /**
     * Has no result of its own. It collects the current text and Uris, and the view model decides
     * whether Save is available.
     */
    fun validateForm() {
        val name = binding.etName.text.toString()
        val mobileNumber = binding.layoutMobileContainer.etMobile.text.toString()
        val nationalId = binding.etNationalId.text.toString()
        val shortAddressId = binding.etShortAddress.text.toString()

        viewModel.handleButtonSubmitAvailability(
            name = name,
            phone = mobileNumber,
            nationalId = nationalId,
            nationalAddress = shortAddressId,
            nationalIdUri = nationalIdUri,
            nationalAddressUri = nationalAddressUri,
            carDocumentUri = carDocumentUri
        )
    }

    /**
     * The input becomes the "license" extra through getStartIntent. The result is true only for
     * RESULT_OK. Cancellation or any other code gives false, and the returned intent is ignored.
     */
    class AddRequestLicensesContract : ActivityResultContract<License?, Boolean>() {
        override fun createIntent(context: Context, input: License?): Intent {
            return getStartIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }
}
