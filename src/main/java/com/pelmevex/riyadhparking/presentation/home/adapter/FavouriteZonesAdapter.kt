/*
 * Shows zones as buttons labelled with each zone's name and reports taps to the owner by list
 * position. The owner assigns onClickItem and replaces the whole list through setItems, which
 * rebinds every row.
 */
package com.pelmevex.riyadhparking.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemFavouriteZoneBinding
import com.pelmevex.riyadhparking.domain.zones.model.Zone

class FavouriteZonesAdapter(
    private var items: List<Zone>
) : RecyclerView.Adapter<FavouriteZonesAdapter.ViewHolder>() {
    /**
     * Receives the index in items of the tapped row; by default it does nothing, so taps have no
     * effect until the owner assigns it.
     */
    var onClickItem: (Int) -> Unit = {}

    inner class ViewHolder(private val binding: RecyclerItemFavouriteZoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Zone, position: Int) = with(binding) {
            btnFavouriteZone.text = item.name
            // The position is captured when the row is bound, so the callback gets the index the
            // row had at that bind.
            btnFavouriteZone.setOnClickListener { onClickItem(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemFavouriteZoneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Zone>) {
        this.items = items
        // Every row is rebound, since no per-item difference between the old and new lists is
        // worked out.
        notifyDataSetChanged()
    }
}
