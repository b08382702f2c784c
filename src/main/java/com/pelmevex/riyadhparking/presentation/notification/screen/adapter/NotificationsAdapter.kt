package com.pelmevex.riyadhparking.presentation.notification.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.RecyclerItemNotificationsBinding
import com.pelmevex.riyadhparking.domain.notification.model.Notification
import com.pelmevex.riyadhparking.presentation.common.extensions.inVisible

/**
 * The list is fixed when the adapter is built, and nothing here replaces it.
 */
class NotificationsAdapter(
    private var items: List<Notification>,
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerItemNotificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: RecyclerItemNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) {
            binding.title.text = item.title
            binding.description.text = item.body
            binding.time.text = item.time
            // Read items hide the unread dot. Unread items keep the dot and get the neutrals_800
            // background.
            if (item.isRead)
                binding.unreadDot.inVisible()
            else
                binding.root.setBackgroundColor(itemView.context.getColor(R.color.neutrals_800))
        }
    }
}
