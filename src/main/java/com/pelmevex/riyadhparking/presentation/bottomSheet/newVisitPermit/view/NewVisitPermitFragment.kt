/*
 * Shows a bottom sheet for adding a visit permit to one license. newInstance puts the license id
 * into the arguments and hands the host callbacks to the constructor. onViewCreated reads the id
 * and calls setUp, which listens for child sheet results, builds the progress dialog, runs
 * setUpBlock and starts collecting view model flows while the view is STARTED. Contacts picked in
 * another activity come back through activityResultLauncher and go to the view model, whose flows
 * then rebuild the contacts list and enable the save button.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.databinding.FragmentNewVisitPermitBinding
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.adapter.SelectedContactsAdapter
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel.NewVisitPermitViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_NewVisitPermitFragment on top of BottomSheetDialogFragment, which lets the
 * viewModels delegate receive an injected NewVisitPermitViewModel.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NewVisitPermitFragment(
    internal val visitAddedSuccess: (Visit) -> Unit = {},
    private val onCancel: () -> Unit = {}
) : Hilt_NewVisitPermitFragment() {
    // Assigned in onCreateView, so reading it before the view exists throws
    // UninitializedPropertyAccessException.
    lateinit var binding: FragmentNewVisitPermitBinding
    internal var dialogProgress: Dialog? = null
    // Stays null when the fragment is built without newInstance, and a POSITIVE result from the
    // error sheet then does nothing.
    internal var licenseId: String? = null

    internal val viewModel: NewVisitPermitViewModel by viewModels()

    // A fresh adapter replaces this one on every setupInitialAdapter emission.
    lateinit var selectedContactsAdapter: SelectedContactsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's own layoutInflater without attaching to the container,
        // because the dialog hosts the root view.
        this.binding = FragmentNewVisitPermitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance.
        licenseId = arguments?.getString("license_id")
        setUp()
    }

    // Registration runs during construction, since registerForActivityResult must be called before
    // the fragment is started.
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 33 and later use the typed overload, and older versions fall back to the
                // deprecated untyped call.
                val selectedContacts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableArrayListExtra(
                        SELECTED_CONTACTS,
                        Contact::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableArrayListExtra<Contact>(SELECTED_CONTACTS)
                }

                // Results other than RESULT_OK are ignored, as is a missing intent or extra, so
                // the view model sees only real selections.
                selectedContacts?.let { viewModel.handleSelectedContacts(it) }
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), this.theme).apply {
                // Layout sizing runs on show, once the sheet's views exist.
                setOnShowListener { dialogInterface ->
                    GeneralUtility.prepareBottomSheetDialog(
                        dialogInterface,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        isCancelable = true
                    )
                }
            }

        return dialog
    }

    private fun setUp() {
        // The listener is scoped to the view lifecycle and only hears results sent through
        // childFragmentManager under this key.
        childFragmentManager.setFragmentResultListener(
            "error_payment_screen_key",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val clickedInfoButton = bundle.getInt("clicked_info_button")
            when (clickedInfoButton) {
                // POSITIVE retries addVisitRequest for the same license; NAVIGATE hands control
                // back to the host, and any other value is dropped.
                InfoSheetButtonType.POSITIVE.value -> {
                    licenseId?.let { viewModel.addVisitRequest(it) }
                }

                InfoSheetButtonType.NAVIGATE.value -> {
                    onCancel.invoke()
                }
            }
        }
        dialogProgress = GeneralUtility.getProgressDialog(requireActivity())
        lifecycleScope.launch { setUpBlock(binding, this@NewVisitPermitFragment) }
        observeData()
    }

    private suspend fun collectSetupInitialAdapter() {
        // collectLatest would cancel an unfinished block when a new list arrives, but this block
        // has no suspension points.
        viewModel.setupInitialAdapter.collectLatest { groups ->
            selectedContactsAdapter = SelectedContactsAdapter {

            }
            binding.rvSelectedContacts.adapter = selectedContactsAdapter
            selectedContactsAdapter.updateList(groups)
        }
    }

    private suspend fun collectMakeSubmitEnable() {
        // Every emission enables the button, and nothing in this collector disables it again.
        viewModel.makeSubmitEnable.collect {
            binding.btnSave.enable()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Children are cancelled when the view drops below STARTED and relaunched on restart,
            // so each collector starts over.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectSetupInitialAdapter() }
                // Called inline rather than in its own launch, so the submit collector below
                // starts only after it returns.
                observeDataBlock(this@NewVisitPermitFragment)
                launch { collectMakeSubmitEnable() }
            }
        }
    }

    // Parses and reformats with the same English dd/MM pattern, so "5/3" becomes "05/03";
    // unparseable input is returned unchanged.
    fun convertToLocalFormat(englishDate: String): String {
        val inputFormat = SimpleDateFormat("dd/MM", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd/MM", Locale.ENGLISH)

        return try {
            outputFormat.format(inputFormat.parse(englishDate))
        } catch (e: Exception) {
            e.printStackTrace()
            englishDate
        }
    }

    companion object {
        /**
         * Extra key under which the picking activity must return its Contact list.
         */
        const val SELECTED_CONTACTS = "selected_contacts"
        fun newInstance(
            licenseId: String,
            visitAddedSuccess: (visit: Visit) -> Unit,
            onCancel: () -> Unit,
        ): NewVisitPermitFragment {
            // Callbacks travel through the constructor, while the license id goes into the
            // arguments bundle.
            val fragment = NewVisitPermitFragment(visitAddedSuccess, onCancel)
            val args = Bundle()
            args.putString("license_id", licenseId)
            fragment.arguments = args
            return fragment
        }
    }
}
