/*
 * Shows date options as checkboxes, each checked when its DateItem is found in selectedItem. A tap
 * reports only the row position through onClickItem. The caller then updates its own selection and
 * passes both lists back through setItems, which rebinds every row.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.filterByDate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemFilterByDateBinding
import com.pelmevex.riyadhparking.domain.myBookings.model.DateItem

class FilterByDateAdapter(private var items : List<DateItem>,
    private var selectedItem : List<DateItem>): RecyclerView.Adapter<FilterByDateAdapter.ViewHolder>() {


    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    var onClickItem : (Int)-> Unit = {}

    /**
     * The JVM name is changed because the property setter for onClickItem already compiles to
     * setOnClickItem with the same parameter type.
     */
    @JvmName("setOnClickItemListener")
    fun setOnClickItem(listener: (Int) -> Unit) {
        onClickItem = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemFilterByDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items : List<DateItem> , selectedItem: List<DateItem>){
        this.items = items
        this.selectedItem  = selectedItem
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val binding: RecyclerItemFilterByDateBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
         @SuppressLint("SetTextI18n")
         fun bind(item: DateItem){
            with(binding){
                filterDateCheckBox.text = item.title
                // The checked state is set on every bind, so a recycled row never keeps the
                // previous item's check.
                filterDateCheckBox.isChecked = selectedItem.contains(item)
                filterDateCheckBox.setOnClickListener {
                    // adapterPosition is read at tap time rather than bind time, so it follows
                    // moves made since the bind. During a pending layout update it can be
                    // RecyclerView.NO_POSITION.
                    onClickItem(adapterPosition)
                }
            }
        }
    }
}
