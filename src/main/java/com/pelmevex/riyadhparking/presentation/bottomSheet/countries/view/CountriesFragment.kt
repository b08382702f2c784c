/*
 * Shows a searchable country list in a bottom sheet and hands the picked country back to the
 * caller through the fragment result API. Once the view exists, typing in the search field
 * forwards the query to the view model, and four view-model flows drive the screen. One builds the
 * adapter and routes item clicks back to the view model, and one replaces the adapter's items. A
 * third publishes the selection and dismisses the sheet, and a fourth shows errors as toasts.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.databinding.FragmentCountriesBinding
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.adapter.CountriesAdapter
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel.CountriesViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CountriesFragment : Hilt_CountriesFragment() {

    /**
     * Scoped to the fragment rather than its view, so it survives view recreation.
     */
    val viewModel by viewModels<CountriesViewModel>()
    lateinit var binding: FragmentCountriesBinding
    /**
     * Set only when setupInitialAdapter emits, and each emission replaces it with a new adapter
     * attached to the list.
     */
    lateinit var countriesAdapter: CountriesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCountriesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sizing call runs in the show listener, so it is applied each time the dialog is
        // shown.
        dialog.setOnShowListener {
            GeneralUtility.prepareBottomSheetDialog(it, 90, 50)
        }
        return dialog
    }

    private fun setUp() {
        binding.btnCancel.setOnClickListener { dismiss() }

        // Each text change sends the whole current query, and the view model does the filtering.
        binding.etSearch.afterTextChanged {
            viewModel.search(it)
        }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The collectors run as parallel child coroutines. They are cancelled when the view
            // drops below STARTED and relaunched when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.setupInitialAdapter.collect { countries ->
                        countriesAdapter = CountriesAdapter(countries.first, countries.second)
                        binding.rvCountries.adapter = countriesAdapter

                        // A click does not close the sheet; that waits for the view model to emit
                        // on sendSelectedCountry.
                        countriesAdapter.onClickItem = {
                            viewModel.handleCountryItemClick(it)
                        }
                    }
                }

                launch {
                    viewModel.updateAdapter.collect { newList ->
                        countriesAdapter.setItems(newList)
                    }
                }

                launch {
                    // Listeners registered for COUNTRY_SELECTION_KEY read the country under
                    // "country". The result is set before dismiss runs.
                    viewModel.sendSelectedCountry.collect { selectedCountry ->
                        setFragmentResult(
                           COUNTRY_SELECTION_KEY,
                            bundleOf("country" to selectedCountry)
                        )

                        dismiss()
                    }
                }

                launch {
                    viewModel.errorStringId.collect {
                        toast(it)
                    }
                }
            }
        }
    }

    companion object {
        const val COUNTRY_SELECTION_KEY = "country_selection_key"

        /**
         * Stores the current country in the arguments under "country", the same key the result
         * bundle uses.
         */
        fun newInstance(country: Country): CountriesFragment {
            val fragment = CountriesFragment()
            val args = Bundle()
            args.putParcelable("country", country)
            fragment.arguments = args
            return fragment
        }
    }
}
