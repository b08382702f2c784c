/*
 * Resets the tvOther option to its unselected look on each emission, with an outlined background
 * and the main text color.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.setBackgroundShape
import kotlinx.coroutines.flow.FlowCollector

class OtherUnSelectedCollector(private val fragment: NewVisitPermitFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

        // Both the background and the text color go on tvOther itself, with no separate container
        // view.
        fragment.binding.tvOther
            .setBackgroundShape(R.drawable.bg_btn_main_outlined_12)
        fragment.binding.tvOther.setTextColor(fragment.resources.getColor(R.color.main,null))
    }
}
