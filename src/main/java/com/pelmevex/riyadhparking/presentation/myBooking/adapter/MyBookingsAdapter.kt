package com.pelmevex.riyadhparking.presentation.myBooking.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemBookingBinding
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

class MyBookingsAdapter(val context: Context, private val bookingsList: List<Ticket>) :
    RecyclerView.Adapter<MyBookingsAdapter.ViewHolder>() {
    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var onClick: (Ticket) -> Unit = { _ -> }

    inner class ViewHolder(private val binding: RecyclerItemBookingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Ticket) {
            binding.apply {
                tvTitle.text = item.zone.name
                tvLocation.text = item.zone.address
                // The source format is left at its default
                tvDate.text =
                    GeneralUtility.convertDateFromFormatToAnother(
                        context,
                        item.bookedTime,
                        toDateFormat = "dd MMM yyyy"
                    )
                tvPlateNumber.text = item.vehicle.plateNumber
                tvCarType.text = item.vehicle.plateTypeName

                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // a non-empty but malformed colour would crash binding; only null or empty is
                // guarded here.
                if (!item.vehicle.plateTypeColor.isNullOrEmpty()) {
                    // SRC_IN keeps the image's alpha shape and replaces its colour, so the icon is
                    // tinted with the plate colour.
                    ivPlateColor.setColorFilter(
                        Color.parseColor(item.vehicle.plateTypeColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    ivPlateColor.visible()
                } else {
                    // gone rather than invisible, so a recycled row that had a colour does not
                    // keep the old tint or its space.
                    ivPlateColor.gone()
                }

                // Falls back to the sedan drawable when no image key is set, so a recycled row
                // never shows the previous vehicle's icon.
                ivCarType.setImageResource(
                    item.vehicle.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan
                )
                tvCost.text = item.totalCost.toString()

                // The listener reads onClick when tapped, so a handler assigned after binding
                // still takes effect.
                root.setOnClickListener {
                    onClick.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RecyclerItemBookingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(bookingsList[position])
    }

    override fun getItemCount(): Int = bookingsList.size
}
