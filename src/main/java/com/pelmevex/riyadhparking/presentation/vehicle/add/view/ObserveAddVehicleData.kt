/*
 * Starts the add-vehicle screen's observers as sibling coroutines in the caller's scope. Each one
 * runs an AddVehicleActivity observer function, except one that collects the view model's
 * showDeleteVehicle flow directly. Because every observer is its own child of the receiver scope,
 * they run concurrently, and cancelling that scope stops all of them together.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as every coroutine is launched, without waiting for any of them. If these calls
 * ran one after another instead, any observer that suspends for a long time would hold back the
 * ones after it.
 */
suspend fun CoroutineScope.observeAddVehicleData(activity: AddVehicleActivity) {
    launch { activity.observeVehicleFlow1() }
    launch { activity.observeVehicleFlow2() }
    launch { activity.observeVehicleFlow3() }
    launch { activity.observeVehicleFlow4() }
    launch { activity.observeVehicleFlow5() }
    launch { activity.observeVehicleFlow6() }
    launch { activity.observeVehicleFlow7() }
    launch { activity.observeVehicleFlow8() }
    // Each emission of showDeleteVehicle opens the delete dialog. The emitted value itself is
    // ignored.
    launch {
        activity.viewModel.showDeleteVehicle.collect {
            activity.showDeleteVehicleDialog()
        }
    }
    launch { activity.observeVehicleFlow10() }
    launch { activity.observeVehicleFlow11() }
    launch { activity.observeVehicleFlow12() }
    launch { activity.observeVehicleFlow13() }
    launch { activity.observeVehicleFlow14() }
    launch { activity.observeVehicleFlow15() }
    launch { activity.observeVehicleFlow16() }
    launch { activity.observeVehicleFlow17() }
    launch { activity.observeVehicleFlow18() }
    launch { activity.observeVehicleFlow19() }
    launch { activity.observeVehicleFlow20() }
    launch { activity.observeVehicleFlow21() }
    launch { activity.observeVehicleFlow22() }
    launch { activity.observeVehicleFlow23() }
    launch { activity.observeVehicleFlow24() }
    launch { activity.observeVehicleFlow25() }
    launch { activity.observeVehicleFlow26() }
    launch { activity.observeVehicleFlow27() }
    launch { activity.observeVehicleFlow28() }
    launch { activity.observeVehicleFlow29() }
    launch { activity.observeVehicleFlow30() }
    launch { activity.observeVehicleFlow31() }
    launch { activity.observeVehicleFlow32() }
    launch { activity.observeVehicleFlow33() }
    launch { activity.observeVehicleFlow34() }
    launch { activity.observeVehicleFlow35() }
    launch { activity.observeVehicleFlow36() }
    launch { activity.observeVehicleFlow37() }
    launch { activity.observeVehicleFlow38() }
}
