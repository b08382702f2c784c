/*
 * Shows a fixed list of vehicles, given at construction, as cards. Each card shows the plate in
 * Saudi layout or as free text, the type and name joined, a photo or a type icon, and a plate
 * colour swatch. The click handler is set after construction with setOnClickItem. Listeners read
 * it only when a click happens, so it may be set after rows are bound.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemMyVehiclesBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/**
 * The user's vehicles; tapping a row or its edit button hands the vehicle to the click handler.
 */
class VehiclesAdapter(private val vehiclesList: List<Vehicle>) :
    RecyclerView.Adapter<VehiclesAdapter.ViewHolder>() {

    /**
     * Does nothing by default, so clicks before setOnClickItem is called are ignored.
     */
    private var onClickItem: (Vehicle) -> Unit = {}

    /**
     * Replaces the handler for every row, including rows already bound.
     */
    fun setOnClickItem(onClick: (Vehicle) -> Unit) {
        onClickItem = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemMyVehiclesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(vehiclesList[position])

    override fun getItemCount() = vehiclesList.size

    inner class ViewHolder(private val binding: RecyclerItemMyVehiclesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * with targets the nested plate details binding, so the root and the edit button are
         * reached through binding directly.
         */
        fun bind(item: Vehicle) = with(binding.layoutPlateNumberDetails) {
            if (item.isSaudi) {
                layoutKsaPlateNumberDisplay.root.visible()
                layoutOtherPlateNumberDisplay.root.gone()
                layoutKsaPlateNumberDisplay.tvEnglishNumbers.text = item.englishNumbers
                layoutKsaPlateNumberDisplay.tvArabicNumbers.text = item.arabicNumbers
                layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text = item.englishCharacters
                layoutKsaPlateNumberDisplay.tvArabicAlphabet.text = item.arabicCharacters
            } else {
                layoutKsaPlateNumberDisplay.root.gone()
                layoutOtherPlateNumberDisplay.root.visible()
                layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text = item.plateNumber
            }
            // Null and empty parts are dropped. Type "Sedan" with name "Family car" gives
            // "Sedan,Family car", a null name gives "Sedan", and both missing give an empty text.
            tvCarType.text = listOfNotNull(item.vehicleTypeName, item.name)
                .filter { it.isNotEmpty() }.joinToString(",")
            if (!item.imageUrl.isNullOrEmpty()) {
                ivVehicle.loadOnlineImage(item.imageUrl)
                // A photo is stretched to fill the view, while the type icon below keeps its
                // proportions. Setting the scale type in both branches keeps a recycled row from
                // carrying over the other mode.
                ivVehicle.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                ivVehicle.setImageResource(item.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan)
                ivVehicle.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            if (!item.plateTypeColor.isNullOrEmpty()) {
                // parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name, and any other text
                // throws IllegalArgumentException during bind. SRC_IN paints the swatch's shape in
                // that colour.
                ivPlateColor.setColorFilter(Color.parseColor(item.plateTypeColor), PorterDuff.Mode.SRC_IN)
                ivPlateColor.visible()
            } else ivPlateColor.gone()
            // The row and the edit button both hand over the same vehicle.
            binding.root.setOnClickListener { onClickItem(item) }
            binding.btnEdit.setOnClickListener { onClickItem(item) }
        }
    }
}
