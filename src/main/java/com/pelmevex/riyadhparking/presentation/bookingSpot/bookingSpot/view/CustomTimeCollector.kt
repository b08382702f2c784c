/*
 * Opens a custom time bottom sheet on each emission, passing the triple's two integers and flag to
 * its factory in order.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.view.CustomTimeFragment
import kotlinx.coroutines.flow.FlowCollector

internal class CustomTimeCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Triple<Int, Int, Boolean>> {
    override suspend fun emit(value: Triple<Int, Int, Boolean>) {
        val customTimeFragment =
            CustomTimeFragment.newInstance(
                value.first,
                value.second,
                value.third,
            )
        // The sheet is shown through the child fragment manager, so it belongs to the booking
        // fragment, under this tag.
        customTimeFragment.show(fragment.childFragmentManager, "CustomTimeFragment")
    }
}
