/*
 * Starts the activity's state observers together, each in its own coroutine under the receiver
 * scope. Each observer suspends independently. Cancelling the scope cancels every observer at
 * once.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts one child coroutine per observed Nafath state in this scope.
 */
internal fun CoroutineScope.observeNafathStates(activity: RequestPermitNafathActivity) {
    // Separate launches keep a collector that never completes from blocking the collectors started
    // after it.
    launch { activity.collectShowContent() }
    launch { activity.collectEmptyAddresses() }
    launch { activity.collectEmptyVehicles() }
    // Unlike its neighbours, this one collects the view model's flow directly with a collector
    // object.
    launch { activity.viewModel.emptyVehiclesList.collect(VehiclesEmptyStateCollector(activity)) }
    launch { activity.observeSetupVehiclesAdapter() }
    launch { activity.collectUpdateVehiclesAdapter() }
    launch { activity.observeUpdateAddressesAdapter() }
    launch { activity.observeViewMapClicked() }
    launch { activity.collectMakeSaveDisabled() }
    // These five wrap the activity in observer objects whose observe calls suspend inside their
    // own coroutines.
    launch { HideProgressObserver(activity).observe() }
    launch { ShowPermitGuideObserver(activity).observe() }
    launch { ShowSuccessSheetObserver(activity).observe() }
    launch { NavigateToHomeObserver(activity).observe() }
    launch { RefreshLicensesObserver(activity).observe() }
    launch { activity.observeError() }
    launch { activity.observeNavigateToRequestError() }
}
