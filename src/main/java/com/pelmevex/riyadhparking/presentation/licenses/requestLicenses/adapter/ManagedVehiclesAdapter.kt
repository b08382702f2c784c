/*
 * Lists vehicles with a check box each. The check state comes only from Vehicle.isSelected, so
 * toggling means the owner changes the data and calls updateList again. Row and box clicks just
 * report the row's position.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemVehicleCheckBoxBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage

/**
 * The user's vehicles with a check box each; a click reports the row's position and the view
 * model toggles Vehicle.isSelected.
 */
class ManagedVehiclesAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ManagedVehiclesAdapter.ViewHolder>() {

    private var vehicles: List<Vehicle> = emptyList()

    inner class ViewHolder(private val binding: RecyclerItemVehicleCheckBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Vehicle) = with(binding) {
            // A null name falls back to the plate number, so that row shows the plate twice. An
            // empty name is shown as it is.
            tvVehicleTitle.text = item.name ?: item.plateNumber
            tvVehicleDes.text = item.plateNumber
            if (item.imageUrl.isNullOrEmpty()) {
                // With no image URL, the vehicle type's drawable is shown, or the sedan drawable
                // when the type key is null.
                ivVehicle.setImageResource(item.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan)
                ivVehicle.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                ivVehicle.loadOnlineImage(item.imageUrl)
            }
            // This is reset from the data on every bind. A click on the box toggles it on screen
            // straight away, and the next rebind after updateList replaces that with the data's
            // value.
            cbSelect.isChecked = item.isSelected
            // The box and the row report the same position, so either one sends a single toggle
            // request.
            cbSelect.setOnClickListener { onItemClick(bindingAdapterPosition) }
            layoutRoot.setOnClickListener { onItemClick(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemVehicleCheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(vehicles[position])

    override fun getItemCount() = vehicles.size

    fun updateList(list: List<Vehicle>) {
        vehicles = list
        notifyDataSetChanged()
    }
}
