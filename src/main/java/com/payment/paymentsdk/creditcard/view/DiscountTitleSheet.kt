/*
 * Shows discount titles in a bottom sheet that opens at full screen height and closes from its
 * close icon. The titles travel in the fragment arguments, so they survive when the system
 * recreates the fragment. The sheet must be created through newInstance, because the titles
 * property requires those arguments and fails without them. Selecting a title does nothing.
 */
package com.payment.paymentsdk.creditcard.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payment.paymentsdk.R
import com.payment.paymentsdk.discount.DiscountTitleAdapter
import com.payment.paymentsdk.helper.extensions.findView
import com.payment.paymentsdk.helper.extensions.onClick
import com.payment.paymentsdk.helper.listeners.SelectionListener

internal class DiscountTitleSheet : BottomSheetDialogFragment(), SelectionListener<String?> {

    companion object {
        /**
         * Copies the list into an ArrayList because putStringArrayList accepts only that type.
         */
        fun newInstance(discountsTitles: MutableList<String>) = DiscountTitleSheet().apply {
            arguments = Bundle().apply {
                putStringArrayList("titles_key", ArrayList(discountsTitles))
            }
        }
    }

    private val titles: List<String> by lazy { requireArguments().getStringArrayList("titles_key")!!.toList() }

    override fun onItemSelected(item: String?) = Unit

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting the peek height to the full display height makes the sheet open fully rather
        // than half-way.
        dialog.behavior.peekHeight = resources.displayMetrics.heightPixels
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_discount_title_list, container, false)
        val discountTitlesAdapter = DiscountTitleAdapter(titles, this)
        v.findView<RecyclerView>(R.id.payment_sdk_recyclerView).adapter = discountTitlesAdapter
        v.findView<View>(R.id.payment_sdk_iv_close).onClick { dismiss() }
        return v
    }
}
