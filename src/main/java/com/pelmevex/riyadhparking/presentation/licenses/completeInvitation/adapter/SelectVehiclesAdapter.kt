/*
 * Binds a fixed list of vehicles to checkbox rows and keeps the ids of checked rows in a set that
 * the adapter owns. Recycled rows read that set to show the right state. Each check or uncheck
 * updates the set first and then calls onSelect or onUnSelect with the vehicle id.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemVehicleSelectBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage

class SelectVehiclesAdapter(private val onSelect: (String) -> Unit,
                            private val onUnSelect: (String) -> Unit,
                            private val vehicles: List<Vehicle>): RecyclerView.Adapter<SelectVehiclesAdapter.ViewHolder>() {

    /**
     * Lives as long as the adapter, so checked state survives view recycling, and bind reads it
     * back for each row.
     */
    private val selectedIds = mutableSetOf<String>()

    inner class ViewHolder(private val binding: RecyclerItemVehicleSelectBinding):
        RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Vehicle) = with(binding) {

                titleTv.text = item.plateNumber
                // Without a photo, the vehicle-type drawable, or the sedan drawable when none is
                // set, is shown fit-centred. A photo is stretched to fill the view with FIT_XY.
                if (item.imageUrl.isNullOrEmpty()) {

                    ivVehicleImg.setImageResource(item.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan)
                    ivVehicleImg.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    ivVehicleImg.loadOnlineImage(item.imageUrl)
                    ivVehicleImg.scaleType = ImageView.ScaleType.FIT_XY
                }

                // Clearing the listener first stops the isChecked assignment below from firing the
                // previous item's listener on a recycled row and reporting a false select or
                // unselect.
                selectVehiclesCheckBox.setOnCheckedChangeListener(null)
                // A null id shows as unchecked.
                selectVehiclesCheckBox.isChecked = item.id?.let { selectedIds.contains(it) } == true
                selectVehiclesCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedIds.add(item.id!!)
                        onSelect(item.id!!)
                    } else {
                        selectedIds.remove(item.id!!)
                        onUnSelect(item.id!!)
                    }
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemVehicleSelectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = vehicles[position]
        holder.bind(item)
    }

    override fun getItemCount() = vehicles.size

}
