/*
 * Starts nine observers for the fragment, each in its own child coroutine of the receiver scope,
 * so cancelling that scope stops them all.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeDataCollectors(fragment: MyLicensesFragment) {
    // Separate launches keep one suspending observer from delaying the ones after it.
    launch { ObserveExpiredList(fragment)() }
    launch { ObserveFilterList(fragment)() }
    launch { ObserveHideEmptyLayout(fragment)() }
    launch { ObserveHideRecyclerView(fragment)() }
    launch { ObserveShowEmptyLayout(fragment)() }
    launch { fragment.observeHideRequestTab() }
    launch { fragment.observeShowRequestTab() }
    launch { fragment.observeNavToPermitDetails() }
    launch { fragment.observeSetupInitialAdapter() }
}
