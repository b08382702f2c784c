/*
 * Shows a fixed list of violations in a RecyclerView: each holder inflates one item layout, gets
 * the item at its position on bind, fills its text fields, tints the state background and routes
 * row clicks to the shared onClickViolation callback, which is read at click time.
 */
package com.pelmevex.riyadhparking.presentation.violations.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemViolationBinding
import com.pelmevex.riyadhparking.domain.violations.model.ViolationsItem

class ViolationsAdapter(
    private val violationList: List<ViolationsItem>
) : RecyclerView.Adapter<ViolationsAdapter.ViewHolder>() {
    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing.
     */
    var onClickViolation: (id : Int) -> Unit = {}

    /**
     * The property's own setter already has the JVM name setOnClickViolation with the same
     * signature, so this method needs a distinct one.
     */
    @JvmName("setOnClickViolationListener")
    fun setOnClickViolation(onClick: (id: Int) -> Unit) {
        onClickViolation = onClick
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            RecyclerItemViolationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(violationList[position])
    }

    override fun getItemCount(): Int = violationList.size

    inner class ViewHolder(private val binding: RecyclerItemViolationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ViolationsItem) {
            binding.run {
                tvTilte.text = item.number
                tvLocation.text = item.location
                tvDate.text = item.date
                tvState.text = item.state
                tvType.text = item.type

                // Color.parseColor throws IllegalArgumentException if item.color is not a
                // parseable color string; MULTIPLY tints the existing background.
                tvState.background.setColorFilter(
                    PorterDuffColorFilter(
                        Color.parseColor(item.color),
                        PorterDuff.Mode.MULTIPLY
                    )
                )

                // Set again on every bind, so a recycled row reports the id of the item it now
                // shows.
                root.setOnClickListener {
                    onClickViolation(item.id)
                }
            }

        }
    }
}
