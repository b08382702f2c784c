package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts each data observer of the bookings list in its own child coroutine.
internal suspend fun CoroutineScope.launchListBookingsDataSteps(fragment: ListBookingsFragment) {
    // Each observer runs in its own child, so a suspending collector never blocks the ones after
    // it; launch returns at once, so listing order fixes only start order.
    launch { observeDataStep1(fragment) }
    launch { observeDataStep2(fragment) }
    launch { observeDataStep3(fragment) }
    launch { observeDataStep4(fragment) }
    launch { observeDataStep5(fragment) }
    launch { observeDataStep6(fragment) }
    launch { observeDataStep7(fragment) }
    launch { observeDataStep8(fragment) }
    launch { observeDataStep9(fragment) }
    launch { observeDataStep10(fragment) }
    launch { observeDataStep11(fragment) }
    launch { observeDataStep12(fragment) }
    launch { observeDataStep13(fragment) }
    launch { observeDataStep14(fragment) }
    launch { observeDataStep15(fragment) }
    launch { observeDataStep16(fragment) }
    launch { observeDataStep17(fragment) }
    launch { observeDataStep18(fragment) }
    launch { observeDataStep19(fragment) }
}
