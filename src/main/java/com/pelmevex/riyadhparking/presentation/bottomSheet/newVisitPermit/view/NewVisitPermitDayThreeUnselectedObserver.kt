/*
 * Puts the day-three option back in its outlined, unselected look whenever dayThreeUnSelected
 * emits, ignoring the value and undoing the selected observer's filled background and text colors.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal class NewVisitPermitDayThreeUnselectedObserver(private val fragment: NewVisitPermitFragment) {
    suspend fun observe() {
        fragment.viewModel.dayThreeUnSelected.collect {
            fragment.binding.llDayThree.setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
            // Unlike the selected state, both labels take the same main color here.
            fragment.binding.tvDayThree.setTextColor(
                fragment.resources.getColor(
                    R.color.main,
                    null
                )
            )
            fragment.binding.tvDayThreeTitle.setTextColor(
                fragment.resources.getColor(
                    R.color.main,
                    null
                )
            )
        }
    }
}
