/*
 * Lists vehicles as selectable rows, with an extra "all vehicles" row fixed at position 0, so
 * every adapter position is one ahead of its index in items. Each vehicle row shows a Saudi or
 * other plate, type and name text, a plate colour, and a remote image or a fallback drawable. Its
 * checked state comes from selectedItem. The all row is checked when selectedItem has as many
 * entries as items. Both row kinds pass only the adapter position to onClickItem, so the caller
 * must treat 0 as "all" and n as items[n - 1], then push the new lists through setItems.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.filterByvehicles

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemFilterAllVehiclesBinding
import com.pelmevex.riyadhparking.databinding.RecyclerItemFilterByVehiclesBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

class FilterByVehiclesAdapter(private var items : List<Vehicle>,
                              private var selectedItem : List<Vehicle>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read by ALLViewHolder.bind. A holder is always created
     * before it is bound, so the value is set whenever it is read.
     */
    private lateinit var mContext : Context
    /**
     * Receives the adapter position, not the vehicle, so position 0 means the all row.
     */
    var onClickItem : (Int)-> Unit = {}

    @JvmName("setOnClickItemListener")
    fun setOnClickItem(listener: (Int) -> Unit) {
        onClickItem = listener
    }
    companion object {
        /**
         * Any view type other than VIEW_TYPE_ALL inflates a vehicle row.
         */
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_ALL = 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        if (viewType == VIEW_TYPE_ALL) {
            val binding = RecyclerItemFilterAllVehiclesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ALLViewHolder(binding)
        } else {
            val binding = RecyclerItemFilterByVehiclesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Shifts past the all row: for example, position 3 binds items[2].
            holder.bind(items[position - 1])
        } else if (holder is ALLViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the all row, so an empty list still shows a single row.
        return items.size + 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Vehicle>, selectedItem: List<Vehicle>) {
        this.items = items
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the all row, which keeps getItemCount and the index shift in
        // onBindViewHolder consistent.
        return if (position == 0) VIEW_TYPE_ALL else  VIEW_TYPE_NORMAL
    }

    inner class ViewHolder(private val binding: RecyclerItemFilterByVehiclesBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
         @SuppressLint("SetTextI18n")

         fun bind(item: Vehicle){
             with(binding){
                 with(layoutPlateNumberDetails){
                     // Each branch shows one plate layout and hides the other, so a recycled row
                     // never shows both.
                     if (item.isSaudi){
                         layoutKsaPlateNumberDisplay.root.visible()
                         layoutOtherPlateNumberDisplay.root.gone()
                         layoutKsaPlateNumberDisplay.tvEnglishNumbers.text =item.englishNumbers
                         layoutKsaPlateNumberDisplay.tvArabicNumbers.text = item.arabicNumbers
                         layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text = item.englishCharacters
                         layoutKsaPlateNumberDisplay.tvArabicAlphabet.text =item.arabicCharacters
                     }else{
                         layoutKsaPlateNumberDisplay.root.gone()
                         layoutOtherPlateNumberDisplay.root.visible()
                         layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text =item.plateNumber
                     }
                 }

                 // Collects only the non-null, non-empty values of vehicleTypeName and then name,
                 // in that order.
                 val carDescriptions = mutableListOf<String>()

                 item.vehicleTypeName?.takeIf { it.isNotEmpty() }?.let { carDescriptions.add(it) }

                 item.name?.takeIf { it.isNotEmpty() }?.let { carDescriptions.add(it) }

                 // With both values present, "Sedan" and "Camry" become "Sedan,Camry". A single
                 // value is shown as it is, and no values give empty text.
                 binding.layoutPlateNumberDetails.tvCarType.text = if (carDescriptions.size >1) {
                     carDescriptions.joinToString(",") { it }
                 }else carDescriptions.joinToString("") { it }

                 // The checkbox and the whole row both report the same position, so tapping either
                 // has the same effect.
                 filterVehiclesCheckBox.setOnClickListener {
                     onClickItem(adapterPosition)
                 }

                 binding.root.setOnClickListener {
                     onClickItem(adapterPosition)
                 }

                 // Background and checkbox are set in both branches, so a recycled row never keeps
                 // the previous vehicle's selection.
                 if (selectedItem.contains(item)){
                     binding.root.setBackgroundResource(R.drawable.bg_item_selected)
                     filterVehiclesCheckBox.isChecked = true
                 }else{
                     binding.root.setBackgroundResource(R.drawable.bg_item_not_selected)
                     filterVehiclesCheckBox.isChecked = false
                 }

                 if (!item.plateTypeColor.isNullOrEmpty()){
                     // plateTypeColor must be in a form Color.parseColor accepts, such as
                     // "#RRGGBB". SRC_IN tints the icon's shape with that colour.
                     binding.layoutPlateNumberDetails.ivPlateColor.setColorFilter(Color.parseColor(item.plateTypeColor), PorterDuff.Mode.SRC_IN)
                     binding.layoutPlateNumberDetails.ivPlateColor.visible()
                 }else{
                     binding.layoutPlateNumberDetails.ivPlateColor.gone()
                 }


                 // A remote image is stretched with FIT_XY. Otherwise the drawable from
                 // vehicleTypeImageKey, or the sedan drawable when that key is null, is centred.
                 // The scale type is set in both branches because rows are recycled.
                 if (!item.imageUrl.isNullOrEmpty()){
                     binding.layoutPlateNumberDetails.ivVehicle.loadOnlineImage(item.imageUrl)
                     binding.layoutPlateNumberDetails.ivVehicle.scaleType = ImageView.ScaleType.FIT_XY
                 }else{
                     binding.layoutPlateNumberDetails.ivVehicle.setImageResource(item.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan)
                     binding.layoutPlateNumberDetails.ivVehicle.scaleType = ImageView.ScaleType.FIT_CENTER
                 }
            }
        }
    }

    inner class ALLViewHolder(private val binding: RecyclerItemFilterAllVehiclesBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
    @SuppressLint("SetTextI18n")

         fun  bind(){
            with(binding){
                // Reads mContext, which onCreateViewHolder has already set before any bind.
                titleTv.text = mContext.getText(R.string.all_vehicle)

                filterVehiclesCheckBox.setOnClickListener {
                    onClickItem(adapterPosition)
                }

                root.setOnClickListener {
                    onClickItem(adapterPosition)
                }

                // Compares counts only, not contents. With three items, any three selected entries
                // check this row, and with no vehicles an empty selection checks it too.
                if (selectedItem.size == items.size){
                    binding.root.setBackgroundResource(R.drawable.bg_item_selected)
                    filterVehiclesCheckBox.isChecked = true
                }else{
                    binding.root.setBackgroundResource(R.drawable.bg_item_not_selected)
                    filterVehiclesCheckBox.isChecked = false
                }
            }
        }
    }
}
