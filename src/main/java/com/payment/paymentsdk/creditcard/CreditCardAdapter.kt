/*
 * Shows a nullable list of strings as simple dropdown-style rows in a RecyclerView and reports the
 * string of a tapped row back through the SelectionListener given at construction.
 */
package com.payment.paymentsdk.creditcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.payment.paymentsdk.R
import com.payment.paymentsdk.helper.extensions.findView
import com.payment.paymentsdk.helper.extensions.onClick
import com.payment.paymentsdk.helper.listeners.SelectionListener

internal class CreditCardAdapter(
    private val items: List<String>?,
    private val listener: SelectionListener<String?>
) : RecyclerView.Adapter<CreditCardAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.findView<TextView>(android.R.id.text1).apply {
            text = items?.get(position)
            setTextColor(ContextCompat.getColor(context, R.color.payment_sdk_primary_font_color))
        }
        // The click handler captures the position at bind time and reports the item at that index.
        holder.itemView.onClick {
            listener.onItemSelected(items?.get(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.support_simple_spinner_dropdown_item, parent, false
        )
    )

    /**
     * A null list yields zero rows, so no row is ever bound against a null list.
     */
    override fun getItemCount(): Int =
        items?.size ?: 0

    class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
