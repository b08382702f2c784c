/*
 * Shows a list of contacts' phone numbers in a RecyclerView, one inflated mobile-number row per
 * contact. Each row sends taps to the caller's callbacks: the delete button to onDeleteClick and
 * the rest of the row to onItemClick. The caller swaps in a whole new list with updateList.
 */
package com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemMobileNumberBinding
import com.pelmevex.riyadhparking.domain.license.model.Contact

class NonRegisteredNumbersAdapter(
    private var nonRegisteredNumbers: List<Contact>,
    private val onItemClick: (Contact) -> Unit,
    private val onDeleteClick: (Contact) -> Unit
) : RecyclerView.Adapter<NonRegisteredNumbersAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RecyclerItemMobileNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, so a recycled holder reports the contact it now
         * shows rather than an earlier one.
         */
        fun bind(contact: Contact) {
            // No separator is inserted: countryCode 44 and phoneNumber 7700900123 display as
            // "+447700900123".
            binding.tvNumber.text = "+${contact.countryCode}${contact.phoneNumber}"
            // Delete Button Click
            binding.btnDelete.setOnClickListener { onDeleteClick(contact) }
            // This listener handles the click for the entire item layout (except the delete button)
            itemView.setOnClickListener { onItemClick(contact) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemMobileNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(nonRegisteredNumbers[position])
    }

    override fun getItemCount(): Int = nonRegisteredNumbers.size

    fun updateList(newList: List<Contact>) {
        nonRegisteredNumbers = newList
        // With no per-item change information, every visible row is rebound.
        notifyDataSetChanged()
    }

}
