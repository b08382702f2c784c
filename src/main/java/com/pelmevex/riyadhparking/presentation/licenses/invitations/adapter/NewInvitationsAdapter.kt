/*
 * Binds a fixed list of received invitations to rows showing the owner, date and address. Each
 * row's button hands that row's invitation back through onButtonClick, and the caller decides what
 * follows.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemIncomingInvitationBinding
import com.pelmevex.riyadhparking.domain.invitations.model.Invitation

/**
 * Invitations received and not yet completed; the button completes one with my vehicle.
 */
class NewInvitationsAdapter(
    private val items: List<Invitation>,
    private val onButtonClick: (Invitation) -> Unit
) : RecyclerView.Adapter<NewInvitationsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RecyclerItemIncomingInvitationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Invitation) = with(binding) {
            tvTitle.text = item.permitOwnerName
            // The two-line date is shown on one line, so "05\nMar" becomes "05 Mar". A null date
            // leaves the text null.
            tvSubtitle.text = item.date?.replace("\n", " ")
            tvLocation.text = item.address
            // The listener is set again on every bind, so a recycled row always reports the
            // invitation it currently shows.
            btnComplete.setOnClickListener { onButtonClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemIncomingInvitationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
