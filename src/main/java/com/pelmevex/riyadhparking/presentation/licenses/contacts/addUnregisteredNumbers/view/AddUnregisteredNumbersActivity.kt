/*
 * Screen for entering phone numbers one at a time and building a list of them before submitting
 * it. Every user action is passed to AddUnregisteredNumbersViewModel: typing, the Done key, the
 * add button, country-code taps, country-selection fragment results, and the list's edit and
 * delete taps. The activity only renders what the view model emits. While the screen is at least
 * STARTED, two flows are collected: one resets the input's maximum length and one restores its
 * neutral styling. The binding must be inflated before setup runs, because every setup step uses
 * it.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityAddUnregisteredNumbersBinding
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.adapter.NonRegisteredNumbersAdapter
import com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel.AddUnregisteredNumbersViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.adjustBottomMarginBasedOnNavigation
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.onDoneAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class AddUnregisteredNumbersActivity : Hilt_AddUnregisteredNumbersActivity() {

    companion object {
        private const val AVAILABLE_COUNT = "AVAILABLE_COUNT"
        private const val CONTACTS_LIST_EXTRAS = "contacts_list"

        /**
         * Builds the launch intent. A null contacts argument becomes an empty ArrayList, so the
         * contacts extra is always present rather than missing.
         */
        fun getStartIntent(context: Context, availableCount: Int, contacts: List<Contact>? = null): Intent {
            return Intent(context, AddUnregisteredNumbersActivity::class.java).apply {
                putParcelableArrayListExtra(CONTACTS_LIST_EXTRAS, ArrayList(contacts.orEmpty()))
                putExtra(AVAILABLE_COUNT, availableCount)
            }
        }
    }

    /**
     * Assigned in onCreate before setup(), so it is initialised before any listener or collector
     * touches it.
     */
    internal lateinit var binding: ActivityAddUnregisteredNumbersBinding
    internal val viewModel: AddUnregisteredNumbersViewModel by viewModels()
    /**
     * lateinit and created in setupAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var nonRegisteredNumbersAdapter: NonRegisteredNumbersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustBottomMarginBasedOnNavigation()
        binding = ActivityAddUnregisteredNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    /**
     * Order matters: setupAdapter must run before setupClickListeners, which attaches the adapter
     * to rvNumbers.
     */
    private fun setup() {
        setupAdapter()
        setupFragmentResultListener()
        setupClickListeners()
        setupTextWatcher()
        observeData()
    }

    private fun setupAdapter() {
        // Starts with an empty list. Edit and delete taps pass the tapped phone number straight to
        // the view model.
        nonRegisteredNumbersAdapter = NonRegisteredNumbersAdapter(
            nonRegisteredNumbers = listOf(),
            onItemClick = { phoneNumber -> viewModel.handleEditItem(phoneNumber) },
            onDeleteClick = { phoneNumber -> viewModel.handleRemoveItem(phoneNumber) }
        )
    }

    private fun setupFragmentResultListener() {
        // Results posted under this key are handed unchanged to the view model. Because the
        // listener is bound to this activity, results are delivered only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener("country_selection_key", this) { _, data ->
            viewModel.handleCountryCallback(data)
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            rvNumbers.adapter = nonRegisteredNumbersAdapter
            // The add button starts disabled until the view model reacts to text changes.
            btnNewNumber.disable()

            // Read once during setup, so later changes to availableCountOfNumbers do not update
            // this title.
            tvInfoVehiclesTitle.text = getString(
                R.string.You_can_add_up_to_X_unregistered_numbers,
                viewModel.availableCountOfNumbers
            )

            btnBack.setOnClickListener { finish() }
            layoutMobileContainer.btnCountryCode.setOnClickListener {
                viewModel.handleOnCountryCodeClick()
            }
            btnProceed.setOnClickListener { viewModel.addUnregisteredNumbers() }
            btnNewNumber.setOnClickListener {
                viewModel.handleAddButtonClicked(layoutMobileContainer.etMobile.text.toString())
            }
        }
    }

    private fun setupTextWatcher() {
        binding.layoutMobileContainer.etMobile.apply {
            // The Done key and the add button send the same current text to the same handler.
            onDoneAction { viewModel.handleAddButtonClicked(binding.layoutMobileContainer.etMobile.text.toString()) }
            // Every edit re-sends the whole current text so the view model can decide whether
            // adding is allowed.
            afterTextChanged { viewModel.handleAddButtonEnable(binding.layoutMobileContainer.etMobile.text.toString()) }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The collectors are cancelled when the screen stops and started again on each return
            // to STARTED. Each collect runs in its own launch because collect suspends, so a
            // second one in sequence would never start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This one-argument overload is a different function from the private no-argument
                // observeData, so the call is not recursive.
                observeData(this@AddUnregisteredNumbersActivity)
                launch {
                    // The text is cleared before the new LengthFilter is set. The filter only
                    // limits later input, so existing text longer than the new limit would
                    // otherwise remain.
                    viewModel.mobileLength.collect {
                        binding.layoutMobileContainer.etMobile.apply {
                            text?.clear()
                            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                        }
                    }
                }
                launch {
                    // Returns the input to its neutral look: empty text, default background,
                    // hidden error, and neutral hint, text and end-icon colours.
                    viewModel.resetMobileDesign.collect {
                        binding.layoutMobileContainer.apply {
                            etMobile.setText("")
                            layoutMobileContainer.setBackgroundResource(R.drawable.bg_et)
                            tvError.gone()
                            layoutMobile.setHintTextColor(
                                ColorStateList.valueOf(ContextCompat.getColor(application, R.color.neutrals_400))
                            )
                            layoutMobile.editText?.setTextColor(application.getColor(R.color.neutrals_900))
                            layoutMobile.setEndIconTintList(
                                ColorStateList.valueOf(ContextCompat.getColor(application, R.color.neutrals_600))
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from other screens, so the selected
        // country is reset each time.
        viewModel.resetSelectedCountry()
    }
}
