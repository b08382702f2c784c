/*
 * Shows ChipItem entries as clickable chips in a RecyclerView, each with its title and a
 * start-side drawable. Taps are reported by list position through a replaceable callback, and
 * setItems swaps in a whole new list.
 */
package com.pelmevex.riyadhparking.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.ItemChipFilterBinding
import com.pelmevex.riyadhparking.domain.common.model.ChipItem

class ChipAdapter(private var chipItems: List<ChipItem>) : RecyclerView.Adapter<ChipAdapter.ViewHolder>() {

    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    var onClickItem: (position:Int) -> Unit = {}

    /**
     * Renamed on the JVM because the onClickItem property's generated setter already has the
     * signature setOnClickItem.
     */
    @JvmName("setOnClickItemListener")
    fun setOnClickItem(onClick: (position: Int) -> Unit) {
        onClickItem = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChipFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chipItems[position], position)
    }

    override fun getItemCount(): Int = chipItems.size

    fun setItems(chipItems: List<ChipItem>) {
        this.chipItems = chipItems
        // Rebinds every row, since the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChipFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChipItem, position: Int) {
            binding.filterChip.text = item.title
            // Only the start slot gets a drawable; 0 leaves the other three empty.
            binding.filterChip.setCompoundDrawablesWithIntrinsicBounds(item.imageRes, 0, 0, 0)

            binding.root.setOnClickListener {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                onClickItem(position)
            }
        }
    }
}
