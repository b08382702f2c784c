/*
 * Shows the contact list with a photo or an initial and a radio button on each row. Selection is
 * not stored here: each bind asks isSelected, and taps on the row or the radio report the contact
 * through onItemClick. The checked state therefore settles only after the owner updates its data
 * and rebinds the rows.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.list.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemContactBinding
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/** The phone's contacts, each with a radio button showing whether it is picked. */
class ContactsAdapter(
    private val isSelected: (Contact) -> Boolean,
    private val onItemClick: (Contact) -> Unit
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    private var contacts: List<Contact> = emptyList()

    inner class ViewHolder(private val binding: RecyclerItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Contact) = with(binding) {
            // A contact without a name is shown by its phone number, both in the title and in the
            // initial.
            tvName.text = item.name ?: item.phoneNumber
            if (item.photoUri.isNullOrEmpty()) {
                ivContact.gone()
                tvNameChar.visible()
                // take(1) gives the first character, or an empty string when the text is empty.
                tvNameChar.text = (item.name ?: item.phoneNumber).take(1)
            } else {
                tvNameChar.gone()
                ivContact.visible()
                ivContact.setImageURI(Uri.parse(item.photoUri))
            }
            // Set on every bind, since a recycled holder keeps the previous row's state.
            rbCheck.isChecked = isSelected(item)
            // A click on the radio checks it on screen at once, and the owner's rebind then sets
            // it to what isSelected reports.
            rbCheck.setOnClickListener { onItemClick(item) }
            layoutRoot.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(contacts[position])

    override fun getItemCount() = contacts.size

    fun updateList(list: List<Contact>) {
        // The whole list is replaced and every row is rebound, without diffing.
        contacts = list
        notifyDataSetChanged()
    }
}
