package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts one child coroutine per observed Nafath state in this scope.
 */
private fun CoroutineScope.observeNafathStates(activity: RequestPermitNafathActivity) {
    // Each observer runs in its own child coroutine, so a collector that never returns does not
    // block the others. All of them stop when this scope is cancelled, and a failure in one
    // cancels the scope unless it uses a supervisor job.
    launch { observeNafathState1(activity) }
    launch { observeNafathState2(activity) }
    launch { observeNafathState3(activity) }
    launch { observeNafathState4(activity) }
    launch { observeNafathState5(activity) }
    launch { observeNafathState6(activity) }
    launch { observeNafathState7(activity) }
    launch { observeNafathState8(activity) }
    launch { observeNafathState9(activity) }
    launch { observeNafathState10(activity) }
    launch { observeNafathState11(activity) }
    launch { observeNafathState12(activity) }
    launch { observeNafathState13(activity) }
    launch { observeNafathState14(activity) }
    launch { observeNafathState15(activity) }
    launch { observeNafathState16(activity) }
    launch { observeNafathState17(activity) }
    launch { observeNafathState18(activity) }
}
