/*
 * Shows the country list from CountryUtils in a bottom sheet. On selection, it converts the chosen
 * entry to an ISO code and returns it to the caller through the Fragment Result API, then
 * dismisses itself. The result is sent under the key given to newInstance, with the code stored as
 * "countryIso". The caller must register a fragment result listener for that key to receive it.
 */
package com.payment.paymentsdk.creditcard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.CreditCardAdapter
import com.payment.paymentsdk.helper.extensions.findView
import com.payment.paymentsdk.helper.extensions.onClick
import com.payment.paymentsdk.helper.listeners.SelectionListener
import com.payment.paymentsdk.helper.utilities.CountryUtils

internal class SingleSelectionBottomSheet : BottomSheetDialogFragment(), SelectionListener<String?> {

    // Helper property to retrieve the listenKey argument
    private val listenKey: String? by lazy { arguments?.getString("keyToListen") }

    companion object {

        fun newInstance(
            keyToListen: String,
        ): SingleSelectionBottomSheet {
            val fragment = SingleSelectionBottomSheet()
            val bundle = Bundle()
            bundle.putString("keyToListen", keyToListen)  // Set the listener key as an argument
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onItemSelected(item: String?) {
        val countryIsoCode = CountryUtils.getIsoCode(item)
        // Without a key argument nothing is reported, but the sheet still closes.
        listenKey?.let {
            setFragmentResult(it, bundleOf("countryIso" to countryIsoCode))
        }
        dismiss()
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.bottom_sheet_list_single_selection, container, false)
        val countries = CountryUtils.getCountries()
        // The sheet itself is the adapter's listener, so tapping a row leads back into
        // onItemSelected.
        val countriesAdapter = CreditCardAdapter(countries, this)
        val rv: RecyclerView = v.findView(R.id.payment_sdk_recyclerView)
        rv.adapter = countriesAdapter
        v.findView<View>(R.id.payment_sdk_iv_close).onClick { dismiss() }
        return v
    }

}
