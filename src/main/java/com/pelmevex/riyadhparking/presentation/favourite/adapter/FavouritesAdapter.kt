/*
 * Shows zones in a RecyclerView, each row with name, address, hourly price, working hours and a
 * favourite icon that reflects the zone's favourite flag. Taps on the icon or the select button go
 * to two replaceable callbacks, which do nothing until set. The whole list is swapped through
 * setItems, which redraws every row.
 */
package com.pelmevex.riyadhparking.presentation.favourite.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemFavouriteBinding
import com.pelmevex.riyadhparking.domain.zones.model.Zone

class FavouritesAdapter(private val activity: Activity, private var favouritesList: List<Zone>) : RecyclerView.Adapter<FavouritesAdapter.ViewHolder>() {
    var onFavouriteClick: (Zone) -> Unit = { _ -> }
    var onSelectClick: (Zone) -> Unit = { _ -> }

    /**
     * The property onFavouriteClick already creates a JVM setter with this name and signature, so
     * the JvmName keeps the two from clashing.
     */
    @JvmName("setOnFavouriteClickListener")
    fun setOnFavouriteClick(onClick: (Zone) -> Unit) {
        onFavouriteClick = onClick
    }

    @JvmName("setOnSelectClickListener")
    fun setOnSelectClick(onClick: (Zone) -> Unit) {
        onSelectClick = onClick
    }

    inner class ViewHolder(private val binding: RecyclerItemFavouriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, so a recycled row reports its current zone, not
         * an earlier one.
         */
        fun bind(item: Zone) {
            binding.tvTitle.text = item.name
            binding.tvDesc.text = item.address
            binding.tvCost.text = binding.tvCost.context.getString(R.string.amount_with_sar_per_hour, item.price.toString())
            binding.tvTime.text = binding.tvTime.context.getString(R.string.time_per_hour, item.totalWorkingHours.toString())

            // Both branches set the icon, so a recycled row never keeps the previous zone's state.
            if (item.isFavourite) {
                binding.ivFav.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bottom_favourite_selected))
            } else {
                binding.ivFav.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bottom_favourite))
            }
            binding.ivFav.setOnClickListener {
                onFavouriteClick.invoke(item)
            }

            binding.btnSelect.setOnClickListener {
                onSelectClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to RecyclerView.
        val binding = RecyclerItemFavouriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(favouritesList[position])
    }

    override fun getItemCount(): Int {
        return favouritesList.size
    }

    fun setItems(items: List<Zone>) {
        favouritesList = items
        // Redraws all rows without item animations, even if only one zone changed.
        notifyDataSetChanged()
    }
}
