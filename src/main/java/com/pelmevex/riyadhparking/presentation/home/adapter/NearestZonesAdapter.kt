/*
 * Renders zone cards with name, address, hourly price, working hours and an image, and passes
 * select and favourite taps to the owner by position. The isLogin flag is fixed at construction
 * and decides whether the favourite icon is shown and which drawable it uses. setItems swaps the
 * list and rebinds every card.
 */
package com.pelmevex.riyadhparking.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemNearestZoneBinding
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage

class NearestZonesAdapter(
    private var items: List<Zone>,
    private val isLogin: Boolean
) : RecyclerView.Adapter<NearestZonesAdapter.ViewHolder>() {
    /**
     * Both callbacks receive the index in items of the tapped card and do nothing until the owner
     * assigns them.
     */
    var onSelectClick: (Int) -> Unit = {}
    var onFavouriteClick: (Int) -> Unit = {}

    inner class ViewHolder(private val binding: RecyclerItemNearestZoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Zone, position: Int) = with(binding) {
            tvTitle.text = item.name
            tvDesc.text = item.address
            // The numbers become text and fill formatted string resources; for example, a price of
            // 5 is passed as "5" into amount_with_sar_per_hour.
            tvCost.text = tvCost.context.getString(R.string.amount_with_sar_per_hour, item.price.toString())
            tvTime.text = tvTime.context.getString(R.string.time_per_hour, item.totalWorkingHours.toString())

            // When logged in, the icon shows the selected or plain favourite drawable according to
            // isFavourite. Otherwise it is removed from layout, and because isLogin cannot change,
            // no row of this adapter shows it again.
            if (isLogin) {
                if (item.isFavourite)
                    ivFav.setImageResource(R.drawable.ic_bottom_favourite_selected)
                else
                    ivFav.setImageResource(R.drawable.ic_bottom_favourite)
            } else ivFav.gone()

            ivZone.loadOnlineImage(item.imageUrl)

            btnSelect.setOnClickListener { onSelectClick(position) }
            // The listener is set even when the icon is gone, but a gone view receives no taps.
            ivFav.setOnClickListener { onFavouriteClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemNearestZoneBinding.inflate(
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
