/*
 * Lists countries as rows with a flag and a "+"-prefixed phone code. The row that matches the
 * country given at construction is highlighted, and taps are reported through onClickItem with the
 * row position. selectedCountry is fixed, so setItems can swap the list but never moves the
 * highlight.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemCountryBinding
import com.pelmevex.riyadhparking.domain.countries.model.Country

class CountriesAdapter(
    private var items: @JvmSuppressWildcards List<Country>,
    val selectedCountry : Country
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    var onClickItem : (position : Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemCountryBinding.inflate(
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

    /**
     * Replaces only the list, and rows are redrawn against the same selectedCountry.
     */
    fun setItems(items: @JvmSuppressWildcards List<Country>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RecyclerItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Country, position: Int) {
            binding.ivFlag.setImageResource(FlagsAssetManager.getCountryFlag(item.nameCode))
            binding.tvPhoneCode.text = "+${item.phoneCode}"

            // The listener is set again on every bind because holders are recycled, and it reports
            // the position from that bind.
            binding.layoutRoot.setOnClickListener {
                onClickItem(position)
            }

            // Both fields must match, so another entry with the same phone code but a different
            // nameCode stays unselected.
            if (item.phoneCode == selectedCountry.phoneCode && item.nameCode == selectedCountry.nameCode){
                binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                binding.ivCheck.setBackgroundResource(R.drawable.radio_active)
            }else{
                binding.layoutRoot.setBackgroundResource(R.drawable.bg_item_not_selected)
                binding.ivCheck.setBackgroundResource(R.drawable.radio_inactive)

            }

        }
    }
}
