/*
 * Shows payment cards as single-choice radio rows and reports the chosen card through onClickItem.
 * Each row draws its radio state by comparing its card with selectedCard using ==, so PaymentCard
 * equality decides which row looks checked. Taps on a row or its check mark go through
 * toggleSelection, and setItems replaces both the list and the selection from outside.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemPaymentCardRadioButtonBinding
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard

import java.util.Locale

class PaymentCardsAdapter(
    mContext: Context,
    private var methodsList: List<PaymentCard>,
    var selectedCard: PaymentCard?
) : RecyclerView.Adapter<PaymentCardsAdapter.ViewHolder>() {
    val context: Context = mContext

    inner class ViewHolder(private val binding: RecyclerItemPaymentCardRadioButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentCard) {
            binding.run {
                tvTitle.text =
                    "${context.resources.getText(R.string.card_ending_hint)} ${item.lastFourDigits}"
                tvDesc.text =
                    "${context.resources.getText(R.string.expiration_date_hint)} ${item.month}/${item.year}"
                // The brand is upper-cased with the default locale before matching, so "visa" and
                // "Visa" both give the Visa logo, and any brand other than the three gives the
                // placeholder.
                ivPayment.setImageResource(
                    when (item.brand.uppercase(Locale.getDefault())) {
                        "VISA" -> R.drawable.visa_logo
                        "MASTERCARD" -> R.drawable.ic_mastercard
                        "MADA" -> R.drawable.ic_mada
                        else -> R.drawable.place_holder_bg
                    }
                )
                // Listeners are set again on each bind so that they capture the card now shown in
                // this recycled holder.
                layoutRoot.setOnClickListener {
                    toggleSelection(item)
                }
                ivCheck.setOnClickListener {
                    toggleSelection(item)
                }
                ivCheck.setBackgroundResource(
                    if (item == selectedCard) {
                        R.drawable.radio_active
                    } else {
                        R.drawable.radio_inactive
                    }
                )
            }
        }
    }

    var onClickItem: (PaymentCard?) -> Unit = {}

    private fun toggleSelection(item: PaymentCard) {
        // Tapping the card that is already selected clears the selection to null, and tapping any
        // other card selects it, so at most one card is selected; onClickItem then receives null
        // after a deselect.
        selectedCard = if (selectedCard == item) null else item
        // The whole list is redrawn because both the previously selected row and the newly
        // selected row must change their radio image.
        notifyDataSetChanged()
        onClickItem(selectedCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerItemPaymentCardRadioButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(methodsList[position])
    }

    override fun getItemCount(): Int {
        return methodsList.size
    }

    fun setItems(items: List<PaymentCard>, selectedCard: PaymentCard?) {
        methodsList = items
        this.selectedCard = selectedCard
        notifyDataSetChanged()
    }
}
