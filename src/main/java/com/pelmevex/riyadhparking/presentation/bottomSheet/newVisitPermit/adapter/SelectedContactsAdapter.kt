/*
 * Binds a list of Contacts to avatar items and reports taps back through onItemClick. updateList
 * replaces the whole list at once.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemProfileContactBinding
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/**
 * The visitors picked for a visit permit, as a photo or the first letter of the name.
 */
class SelectedContactsAdapter(
    private val onItemClick: (Contact) -> Unit
) : RecyclerView.Adapter<SelectedContactsAdapter.ViewHolder>() {

    /**
     * Empty until updateList is first called. The adapter keeps the list object it is given.
     */
    private var contacts: List<Contact> = emptyList()

    inner class ViewHolder(private val binding: RecyclerItemProfileContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Contact) = with(binding) {
            // Each branch shows one view and hides the other, because holders are recycled between
            // contacts with photos and contacts without them.
            if (item.photoUri.isNullOrEmpty()) {
                ivContact.gone()
                tvNameChar.visible()
                // Falls back from name to labelName to phone number. With no name and labelName
                // "Home", "H" is shown; an empty string shows nothing.
                tvNameChar.text = (item.name ?: item.labelName ?: item.phoneNumber).take(1)
            } else {
                tvNameChar.gone()
                ivContact.visible()
                ivContact.setImageURI(Uri.parse(item.photoUri))
            }
            // Set again on each bind, so a tap reports the contact bound now and not an earlier
            // one.
            layoutRoot.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemProfileContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(contacts[position])

    override fun getItemCount() = contacts.size

    fun updateList(list: List<Contact>) {
        contacts = list
        // Redraws every item, since no diff is computed.
        notifyDataSetChanged()
    }
}
