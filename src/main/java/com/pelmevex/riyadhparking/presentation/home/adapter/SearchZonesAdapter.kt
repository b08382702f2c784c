/*
 * Lists zone search results with name and address, marks favourites only for logged-in users, and
 * reports row taps by position. The divider under each row is hidden on the last row, so the list
 * ends without a trailing line. setItems replaces the list and rebinds all rows, which moves the
 * hidden divider to the new last row.
 */
package com.pelmevex.riyadhparking.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemSearchZoneBinding
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.inVisible
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

class SearchZonesAdapter(
    private var items: List<Zone>,
    private val isLogin: Boolean
) : RecyclerView.Adapter<SearchZonesAdapter.ViewHolder>() {
    var onClickItem: (Int) -> Unit = {}

    inner class ViewHolder(private val binding: RecyclerItemSearchZoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Zone, position: Int) = with(binding) {
            tvZoneNumber.text = item.name
            tvZoneAddress.text = item.address

            // The marker needs both a login and a favourite zone; if either is missing, the marker
            // is removed from layout.
            if (isLogin && item.isFavourite)
                ivFav.visible()
            else ivFav.gone()

            layoutRoot.setOnClickListener { onClickItem(position) }

            // The check compares against the size of the current list. For example, with 3 items,
            // row 2 hides its divider while keeping the divider's space, and rows 0 and 1 show
            // theirs.
            if (position == items.size - 1) vSeparator.inVisible()
            else vSeparator.visible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemSearchZoneBinding.inflate(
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
        notifyDataSetChanged()
    }
}
