/*
 * Shows vehicles as selectable radio-style rows, drawing each vehicle's plate, type label, image
 * and plate color, and highlighting the row whose vehicle equals the selected one. Taps on a row
 * or its check mark pass the bound vehicle to onClickItem. The adapter never changes the selection
 * itself, so the caller has to pass the new selection back through setItems. setItems replaces the
 * list and the selection together and rebinds every row.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemMyVehiclesRadioButtonBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

class VehiclesAdapter(private var vehiclesList: List<Vehicle>, private var selectedVehicle:Vehicle) : RecyclerView.Adapter<VehiclesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehiclesAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItemBinding =
            RecyclerItemMyVehiclesRadioButtonBinding.inflate(inflater, parent, false)
        return ViewHolder(listItemBinding)
    }

    /**
     * Starts as a no-op, so taps do nothing until a listener is set.
     */
    var onClickItem: ((Vehicle) -> Unit) = {}

    /**
     * The property onClickItem already generates a JVM setter named setOnClickItem with the same
     * parameter type, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("setOnClickItemListener")
    fun setOnClickItem(onClick: (Vehicle) -> Unit) {
        onClickItem = onClick
    }

    inner class ViewHolder(private val binding: RecyclerItemMyVehiclesRadioButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: Vehicle) {

            with(binding){

                // Exactly one of the two plate layouts is shown. Saudi plates get the four-field
                // layout and all others get a single plate-number field.
                with(layoutPlateNumberDetails){
                    if (item.isSaudi){
                        layoutKsaPlateNumberDisplay.root.visible()
                        layoutOtherPlateNumberDisplay.root.gone()
                        layoutKsaPlateNumberDisplay.tvEnglishNumbers.text= item.englishNumbers
                        layoutKsaPlateNumberDisplay.tvArabicNumbers.text = item.arabicNumbers
                        layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text = item.englishCharacters
                        layoutKsaPlateNumberDisplay.tvArabicAlphabet.text = item.arabicCharacters
                    } else {
                        layoutKsaPlateNumberDisplay.root.gone()
                        layoutOtherPlateNumberDisplay.root.visible()

                        layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text = item.plateNumber
                    }
                }

                // Joins whichever of type name and name are present. Both give "Sedan,Camry", one
                // gives just that value, and neither gives an empty label.
                val carTypeList = mutableListOf<String>()
                if (!item.vehicleTypeName.isNullOrEmpty())
                    carTypeList.add(item.vehicleTypeName)

                if (!item.name.isNullOrEmpty())
                    carTypeList.add(item.name)

                binding.layoutPlateNumberDetails.tvCarType.text= if (carTypeList.size > 1) carTypeList.joinToString(",") { it } else carTypeList.joinToString("") {  it }

                // A URL takes priority. Without one, the vehicle type's drawable is used, and the
                // sedan drawable is the fallback when there is no type key.
                if (!item.imageUrl.isNullOrEmpty()){//online image
                    binding.layoutPlateNumberDetails.ivVehicle.loadOnlineImage(item.imageUrl)
                    binding.layoutPlateNumberDetails.ivVehicle.scaleType = ImageView.ScaleType.FIT_XY
                }
                else{//drawable image
                    binding.layoutPlateNumberDetails.ivVehicle.setImageResource(item.vehicleTypeImageKey?.drawableId?: R.drawable.car_type_sedan)
                    binding.layoutPlateNumberDetails.ivVehicle.scaleType = ImageView.ScaleType.FIT_CENTER
                }

                //Check color -----------------------------------------------------

                if (!item.plateTypeColor.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for a string it can't
                    // parse, so plateTypeColor must be a valid color string.
                    binding.layoutPlateNumberDetails.ivPlateColor.setColorFilter(
                        Color.parseColor(item.plateTypeColor),
                        PorterDuff.Mode.SRC_IN
                    );
                    binding.layoutPlateNumberDetails.ivPlateColor.visible()
                } else
                    binding.layoutPlateNumberDetails.ivPlateColor.gone()



                // Listeners are set on every bind because view holders are recycled for other
                // vehicles.
                binding.layoutRoot.setOnClickListener {
                    onClickItem.invoke(item)
                }

                binding.ivCheck.setOnClickListener{
                    onClickItem.invoke(item)
                }
                // Selection is decided by equality with selectedVehicle. Both branches set both
                // backgrounds so a recycled row never keeps a previous row's highlight.
                if(item == selectedVehicle) {
                    binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                    binding.ivCheck.setBackgroundResource(R.drawable.radio_active)
                } else {
                    binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_not_selected)
                    binding.ivCheck.setBackgroundResource(R.drawable.radio_inactive)

                }
            }
        }
    }

    override fun onBindViewHolder(holder: VehiclesAdapter.ViewHolder, position: Int) {
        val playerType: Vehicle = vehiclesList[position]
        holder.bind(playerType)

    }

    override fun getItemCount(): Int {
        return vehiclesList.size

    }

    /**
     * A full rebind is needed because a change of selection affects both the newly selected row
     * and the previously selected one.
     */
    fun setItems(items: List<Vehicle>, selectedVehicle: Vehicle){
        this.vehiclesList = items
        this.selectedVehicle= selectedVehicle
        notifyDataSetChanged()
    }
}
