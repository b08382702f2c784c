/*
 * Shows zones as selectable rows and marks the row whose id matches selectedItem with the selected
 * background and active radio icon. A click only reports the row's position to onClickItem. The
 * highlight moves only when the caller passes a new selection through setItems, which rebinds
 * every row.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.zones.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemPlateTypeBinding
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.extensions.gone

class ZonesAdapter(private var items: List<Zone>, var selectedItem: Zone) : RecyclerView.Adapter<ZonesAdapter.ViewHolder>() {

    var onClickItem: ((position: Int) -> Unit) = {}
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemPlateTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: RecyclerItemPlateTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Zone, position: Int) {
            binding.iv.gone()

            binding.tvDesc.text = item.name

            // Matching by id rather than by equality lets a selected zone from a different list
            // instance still match.
            if (item.id == selectedItem.id) {
                binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                binding.ivCheck.setBackgroundResource(R.drawable.radio_active)
            } else {
                binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_not_selected)
                binding.ivCheck.setBackgroundResource(R.drawable.radio_inactive)
            }

            // The position is captured at bind time, and setItems rebinds every row, so it stays
            // aligned with items.
            binding.layoutRoot.setOnClickListener {
                onClickItem.invoke(position)
            }
        }
    }

    /**
     * Without the renamed JVM name, this function would clash with the property's generated setter
     * of the same signature.
     */
    @JvmName("setOnClickItemListener")
    fun setOnClickItem(listener: (Int) -> Unit) {
        onClickItem = listener
    }

    fun setItems(items: List<Zone>, selectedItem: Zone) {
        this.items = items
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

}
