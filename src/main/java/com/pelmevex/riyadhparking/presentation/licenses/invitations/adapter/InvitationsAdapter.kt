/*
 * Binds invitation rows from a list given once at construction. Each row shows the split date,
 * year, permit number, owner, address, plate, duration and status, and rows for past events get a
 * grey overlay. The list cannot be replaced afterwards, so showing new data takes a new adapter.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemInvitationBinding
import com.pelmevex.riyadhparking.domain.invitations.model.EventStatus
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/**
 * Invitations I completed (active or expired). Date comes as "dd\nMMM".
 */
class InvitationsAdapter(
    private val items: List<Invitation>
) : RecyclerView.Adapter<InvitationsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RecyclerItemInvitationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Invitation) = with(binding) {
            // A null date becomes an empty string, and splitting that gives [""], so the day shows
            // empty. For "05\nMar", dayMonth is ["05", "Mar"].
            val dayMonth = item.date.orEmpty().split("\n")
            tvDay.text = dayMonth.first()
            // getOrElse keeps a date with no line break, such as "05", from throwing. In that case
            // the month is left empty.
            tvMonth.text = dayMonth.getOrElse(1) { "" }
            tvYear.text = item.year
            tvName.text = item.permitNo?.toString()
            tvPermitOwnerName.text = item.permitOwnerName
            tvVisitZone.text = item.address
            tvPlateNumber.text = item.plateNumber
            tvDurationTime.text = item.duration?.toString()
            tvStatus.text = item.eventStatus?.status
            // Both branches are needed because rows are recycled. Without the else, a row first
            // bound to a PAST invitation would keep its grey overlay for the next invitation.
            if (item.eventStatus == EventStatus.PAST) viewGray.visible() else viewGray.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemInvitationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
