/*
 * Lets the user choose permit visitors from the device's contacts and from typed numbers, while
 * ContactsViewModel keeps the choice. Contacts load only once READ_CONTACTS is granted, either at
 * start or when the user comes back from settings; until then a permission group with a settings
 * link is shown. Typed numbers are edited in AddUnregisteredNumbersActivity and merged back
 * through a result launcher. Save returns the whole selection as RESULT_OK and closes the screen,
 * and back closes it with no result set.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.list.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityContactsListBinding
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view.NewVisitPermitFragment.Companion.SELECTED_CONTACTS
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view.AddUnregisteredNumbersActivity
import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.adapter.ContactsAdapter
import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel.ContactsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Picks the visitors of a visit permit from the phone's contacts (READ_CONTACTS) or as typed
 * unregistered numbers; returns them as RESULT_OK with the SELECTED_CONTACTS list.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ContactsListActivity : Hilt_ContactsListActivity() {

    /**
     * Set in onCreate before any listener or observer touches it.
     */
    private lateinit var binding: ActivityContactsListBinding
    private val viewModel: ContactsViewModel by viewModels()
    private lateinit var contactsAdapter: ContactsAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            showContactsOrPermission(granted)
        }

    /**
     * Only RESULT_OK changes the selection; a cancelled result, or one without the list, leaves
     * the typed numbers as they were.
     */
    private val unregisteredNumbersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 33 added the typed getter, and older versions use the deprecated one with
                // the same result.
                val numbers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableArrayListExtra(PHONE_NUMBERS_LIST, Contact::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableArrayListExtra<Contact>(PHONE_NUMBERS_LIST)
                }
                numbers?.let { viewModel.handleUnregisteredNumbers(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter reads the selection from the view model and reports taps to it, so the
        // selection lives only in the view model.
        contactsAdapter = ContactsAdapter(viewModel::isSelected) { viewModel.handleContactClick(it) }
        binding.rvContacts.adapter = contactsAdapter
        binding.btnBack.setOnClickListener { finish() }
        binding.tvGoToSetting.setOnClickListener { GeneralUtility.openAppSettings(this) }
        binding.tvAddNonRegistered.setOnClickListener {
            // The add screen receives how many slots are free and the numbers typed so far.
            unregisteredNumbersLauncher.launch(
                AddUnregisteredNumbersActivity.getStartIntent(
                    this, viewModel.availableCountOfNumbers, viewModel.unregisteredNumbers
                )
            )
        }
        binding.btnSave.setOnClickListener {
            // The caller receives an ArrayList copy of the selection as it stands at the moment of
            // saving, under SELECTED_CONTACTS.
            setResult(
                Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(SELECTED_CONTACTS, ArrayList(viewModel.selected.value))
            )
            finish()
        }
        // Collection itself starts only when the activity reaches STARTED, through
        // repeatOnLifecycle.
        observeData()
        // Permission is requested only when it is not granted yet, and a denial shows the
        // permission group instead of the list.
        if (GeneralUtility.checkPermissionIsGranted(this, Manifest.permission.READ_CONTACTS)) {
            showContactsOrPermission(true)
        } else {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    override fun onResume() {
        super.onResume()
        // On return from app settings, if the permission group is showing and the permission is
        // now granted, the list is shown and loaded without asking again.
        if (binding.permissionGroup.visibility == View.VISIBLE &&
            GeneralUtility.checkPermissionIsGranted(this, Manifest.permission.READ_CONTACTS)
        ) {
            showContactsOrPermission(true)
        }
    }

    private fun showContactsOrPermission(granted: Boolean) {
        if (granted) {
            binding.permissionGroup.gone()
            binding.rvContacts.visible()
            // Each call starts a new load of the contacts into the view model.
            viewModel.getContacts()
        } else {
            binding.permissionGroup.visible()
            binding.rvContacts.gone()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The collectors run only while the activity is started, are cancelled on stop, and
            // restart with the current StateFlow values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.contacts.collect {
                        contactsAdapter.updateList(it)
                        // An empty list shows the empty group in place of rows.
                        if (it.isEmpty()) binding.emptyGroup.visible() else binding.emptyGroup.gone()
                    }
                }
                launch {
                    viewModel.selected.collect {
                        // Every row is rebound because a selection change can flip radios anywhere
                        // in the list; the label is the selected text, a space and the count, so
                        // with three visitors it ends in " 3".
                        contactsAdapter.notifyDataSetChanged()
                        binding.tvSelectedContact.text = getString(R.string.selected) + " " + it.size
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the typed numbers come back in the add screen's result.
         */
        private const val PHONE_NUMBERS_LIST = "PHONE_NUMBERS_LIST"

        /**
         * The visitors already chosen go in as SELECTED_CONTACTS, which the view model reads from
         * its SavedStateHandle.
         */
        fun getStartIntent(context: Context, selected: List<Contact>): Intent =
            Intent(context, ContactsListActivity::class.java)
                .putParcelableArrayListExtra(SELECTED_CONTACTS, ArrayList(selected))
    }
}
