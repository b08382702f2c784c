/*
 * Applies the selected style to the tomorrow option in one direct call, with no flow. The fragment
 * must be attached, since reading its resources otherwise throws.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape

internal fun NewVisitPermitFragment.updateTomorrowSelected() {
    binding.llTomorrow.setBackgroundShape(R.drawable.bg_selected_time)
    binding.tvTomorrow.setTextColor(resources.getColor(R.color.neutrals_200, null))
    binding.tvTomorrowTitle.setTextColor(resources.getColor(R.color.black_text, null))
}
