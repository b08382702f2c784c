/*
 * Lists visitor permits with a split date, year, visitor, zone, time and status. Rows whose status
 * is PAST are greyed out and lose their share icon. The other rows can pass their visit to
 * onShareClick. The owner replaces the whole list with updateList.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemVisitorsBinding
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.domain.license.model.VisitStatus
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/**
 * My visitor permits; the share icon hands the visit to onShareClick. Date comes as "d\nMMM".
 */
class VisitsAdapter(
    private val onShareClick: (Visit) -> Unit
) : RecyclerView.Adapter<VisitsAdapter.ViewHolder>() {

    private var visits: List<Visit> = emptyList()

    inner class ViewHolder(private val binding: RecyclerItemVisitorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Visit) = with(binding) {
            // The date is non-null here. "7\nMar" splits into ["7", "Mar"], and a date with no
            // line break fills only the day.
            val dayMonth = item.date.split("\n")
            tvDay.text = dayMonth.first()
            tvMonth.text = dayMonth.getOrElse(1) { "" }
            tvYear.text = item.year
            tvName.text = item.name
            tvVisitorName.text = item.permitOwnerName
            tvVisitZone.text = item.zoneName
            tvVisitTime.text = item.time
            tvStatus.text = item.status.value
            // Both branches set both views because rows are recycled. An upcoming visit that
            // reuses a past row must get its share icon back and lose the overlay.
            if (item.status == VisitStatus.PAST) {
                ivShare.gone()
                viewGray.visible()
            } else {
                ivShare.visible()
                viewGray.gone()
            }
            // The listener is also set on past rows, but there the icon is gone and cannot be
            // tapped.
            ivShare.setOnClickListener { onShareClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemVisitorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(visits[position])

    override fun getItemCount() = visits.size

    /**
     * Refreshes every row, because the whole list is swapped.
     */
    fun updateList(list: List<Visit>) {
        visits = list
        notifyDataSetChanged()
    }
}
