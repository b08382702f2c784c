/*
 * Lists licences with zone, expiry date, status and either a Saudi plate or a free-form plate.
 * onItemClicked defaults to onItemClick, so passing either one sets the handler. In visitor mode,
 * one selected position is kept inside the adapter. A row click moves that position, refreshes the
 * old and new rows, and then passes the licence on. updateList clears the selection.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.databinding.RecyclerItemLicensesBinding
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

/**
 * My permits; with isVisitor the rows carry a radio button to pick the permit a visit is issued on.
 */
class MyLicensesAdapter(
    private val onItemClick: (License) -> Unit = {},
    private val onItemClicked: (License) -> Unit = onItemClick,
    private val isVisitor: Boolean = false
) : RecyclerView.Adapter<MyLicensesAdapter.ViewHolder>() {

    private var licenses: List<License> = emptyList()
    // NO_POSITION (-1) means nothing is selected. This holds a position, not a licence, so it
    // stays correct only while the list is unchanged.
    private var selectedPosition = RecyclerView.NO_POSITION

    inner class ViewHolder(private val binding: RecyclerItemLicensesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: License) = with(binding) {
            tvZoneName.text = item.zoneName
            // The expiry date is reformatted to dd-MM-yyyy by GeneralUtility, using the row's
            // context.
            tvExpireDate.text = GeneralUtility.convertDateTimeToDate(root.context, item.expirationDate, "dd-MM-yyyy")
            tvStatus.text = item.status
            if (item.isSaudi) {
                layoutKsaPlateNumberDisplay.root.visible()
                layoutOtherPlateNumberDisplay.root.gone()
                layoutKsaPlateNumberDisplay.tvEnglishNumbers.text = item.englishNumbers
                layoutKsaPlateNumberDisplay.tvArabicNumbers.text = item.arabicNumbers
                layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text = item.englishCharacters
                layoutKsaPlateNumberDisplay.tvArabicAlphabet.text = item.arabicCharacters
            } else {
                layoutKsaPlateNumberDisplay.root.gone()
                layoutOtherPlateNumberDisplay.root.visible()
                layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text = item.plateNumber
            }
            // The expired banner depends only on the exact status text "EXPIRED", with the same
            // case and spelling.
            if (item.status == "EXPIRED") llExpiredStatus.visible() else llExpiredStatus.gone()
            if (isVisitor) {
                rbCheck.visible()
                // Compared by position, so a row rebound after scrolling still shows the selected
                // licence checked.
                rbCheck.isChecked = bindingAdapterPosition == selectedPosition
            } else rbCheck.gone()
            layoutRoot.setOnClickListener {
                if (isVisitor) {
                    val previous = selectedPosition
                    // Read at click time, so the stored position is the row's current place in the
                    // adapter.
                    selectedPosition = bindingAdapterPosition
                    // The old row is refreshed to clear its radio button and the new row to check
                    // it. Clicking the row that is already selected refreshes that row twice.
                    notifyItemChanged(previous)
                    notifyItemChanged(selectedPosition)
                }
                onItemClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RecyclerItemLicensesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(licenses[position])

    override fun getItemCount() = licenses.size

    fun updateList(list: List<License>) {
        licenses = list
        // A new list may put another licence at the old position, so the selection is cleared
        // here.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }
}
