/*
 * Lists managed addresses with a radio button checked on the selected one. The owner sets the list
 * and the selection through setItems or updateList. Row and radio clicks only report the position,
 * so the check moves only when the owner calls back with a new selected address.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemAuthorizedAddressesBinding
import com.pelmevex.riyadhparking.domain.license.model.ManagedAddress

/**
 * The user's managed addresses; a row click reports its position, "view map" reports the address.
 */
class AddressesAdapter(
    private val onAddressItemClick: (Int) -> Unit,
    private val onViewMapClick: (ManagedAddress) -> Unit
) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {

    private var addresses: List<ManagedAddress> = emptyList()
    /**
     * Each row is matched against this with ==, which uses ManagedAddress's equals. When it is
     * null, no row is checked.
     */
    private var selected: ManagedAddress? = null

    inner class ViewHolder(private val binding: RecyclerItemAuthorizedAddressesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ManagedAddress) = with(binding) {
            tvAddressTitle.text = item.name
            tvAddressDes.text = item.address
            rbCheck.isChecked = item == selected
            // bindingAdapterPosition is read when the click happens, not at bind time, so it stays
            // current after moves. It can be NO_POSITION (-1) while the row is being removed.
            layoutRoot.setOnClickListener { onAddressItemClick(bindingAdapterPosition) }
            rbCheck.setOnClickListener { onAddressItemClick(bindingAdapterPosition) }
            tvViewMap.setOnClickListener { onViewMapClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemAuthorizedAddressesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(addresses[position])

    override fun getItemCount() = addresses.size

    /**
     * Replaces the list but keeps the current selection. That address stays checked only if an
     * equal address is in the new list.
     */
    fun updateList(list: List<ManagedAddress>) = setItems(list, selected)

    fun setItems(list: List<ManagedAddress>, selectedAddress: ManagedAddress?) {
        addresses = list
        selected = selectedAddress
        // A full refresh is used because both the rows and the checked row may change.
        notifyDataSetChanged()
    }
}
