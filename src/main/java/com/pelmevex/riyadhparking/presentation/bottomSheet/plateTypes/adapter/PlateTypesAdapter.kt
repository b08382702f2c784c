/*
 * Binds a list of Lookup rows into a RecyclerView, each with a tinted icon, its value text and a
 * radio-style mark. A row is drawn as selected when its codeKey matches selectedItem's, and a tap
 * reports that row's position through onClickItem. Assigning selectedItem directly redraws
 * nothing, so a new selection only shows after setItems, which refreshes every row.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemPlateTypeBinding
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup

class PlateTypesAdapter(private var items: List<Lookup>, var selectedItem: Lookup) :
    RecyclerView.Adapter<PlateTypesAdapter.ViewHolder>() {

    var onClickItem: (Int) -> Unit = {}

    /**
     * A var named onClickItem already gets a JVM setter called setOnClickItem, so this method is
     * renamed on the JVM to avoid a clashing signature.
     */
    @JvmName("setOnClickItemListener")
    fun setOnClickItem(onClick: (Int) -> Unit) {
        onClickItem = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemPlateTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bind(items[position], position)
    }

    override fun getItemCount() = items.size


    fun setItems(items: List<Lookup>, selectedItem: Lookup) {
        this.items = items
        this.selectedItem = selectedItem
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RecyclerItemPlateTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Lookup, position: Int) {
            binding.apply {

                // Color.parseColor throws IllegalArgumentException if item.color is not a color
                // string it can parse.
                iv.setColorFilter(Color.parseColor(item.color), PorterDuff.Mode.SRC_IN)

                tvDesc.text = item.value
                if (item.codeKey == selectedItem.codeKey) {
                    layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                    ivCheck.setBackgroundResource(R.drawable.radio_active)
                } else {
                    layoutRoot.setBackgroundResource(R.drawable.bg_item_not_selected)
                    ivCheck.setBackgroundResource(R.drawable.radio_inactive)
                }

                // Sends the position captured at bind time, not the Lookup itself.
                layoutRoot.setOnClickListener { onClickItem(position) }
            }
        }
    }
}
