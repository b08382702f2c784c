/*
 * Shows car-type lookups as a selectable list, giving each row an image, its text and a selected
 * or unselected style depending on whether its codeKey matches selectedItem. Taps go to the
 * onClickItem callback with the row position. The adapter never changes the selection on its own;
 * the caller passes the new selection through setItems.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemCarTypeBinding
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup

class CarTypesAdapter(
    private var items: @JvmSuppressWildcards List<Lookup>, //list of lookup
    var selectedItem: Lookup
) : RecyclerView.Adapter<CarTypesAdapter.ViewHolder>() {

    /**
     * Defaults to a no-op, so taps on rows bound before a listener is set do nothing.
     */
    var onClickItem : (position : Int) -> Unit = {}

    /**
     * The JvmName avoids a JVM signature clash with the setter generated for the onClickItem
     * property, which has the same name and parameter type.
     */
    @JvmName("setOnClickItemListener")
    fun setOnClickItem(onClick: (Int) -> Unit) {
        onClickItem = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemCarTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: @JvmSuppressWildcards List<Lookup>, selectedItem: Lookup) {
        this.items = items
        this.selectedItem = selectedItem
        // Rebinds every row so the highlight follows the new selectedItem.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RecyclerItemCarTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Lookup, position: Int) {
            // Falls back to the sedan image when imageKey or its drawableId is null.
            binding.iv.setImageResource(item.imageKey?.drawableId?:R.drawable.car_type_sedan)
            binding.tvDesc.text = item.value

            // Matching by codeKey rather than by instance keeps the highlight when the list is
            // rebuilt with new Lookup objects.
            if (item.codeKey == selectedItem.codeKey) {
                binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                binding.ivCheck.setBackgroundResource(R.drawable.radio_active)
            }else{
                binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_not_selected)
                binding.ivCheck.setBackgroundResource(R.drawable.radio_inactive)

            }

            binding.layoutRoot.setOnClickListener {
                onClickItem(position)
            }

        }
    }
}
