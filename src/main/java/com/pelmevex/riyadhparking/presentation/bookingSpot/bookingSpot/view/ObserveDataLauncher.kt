/*
 * Starts all of the booking-spot screen's view-model observers at once, each in its own child
 * coroutine of a single coroutineScope. observeViewModelState builds an ObserveDataLauncher for
 * the fragment and calls launchAll with that scope as receiver. Observers come in three forms:
 * fragment member functions, top-level functions that take the fragment, and small classes with an
 * observe method. Because coroutineScope waits for its children and is not a supervisor scope, an
 * exception in one observer cancels all the others.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only the fragment. Because launchAll is a member extension, it can be called only where
 * this launcher is in scope as a receiver, as in the with block below.
 */
class ObserveDataLauncher(private val fragment: BookingSpotFragment) {

    // Each observer runs in its own coroutine of this scope.
    fun CoroutineScope.launchAll() {
        // Children are started in this order but run concurrently, so nothing here guarantees
        // which observer receives its first value first.
        launch { fragment.collectNavigateToPlateTypes() }
        launch { fragment.collectNumberOfHours() }
        launch { fragment.collectSendSelectedVehicle() }
        launch { fragment.collectSetupInitialAdapter() }
        launch { fragment.collectUpdateAdapter() }
        launch { fragment.observeHidePlateTypePb() }
        launch { fragment.observeClearMobilePhone() }
        launch { fragment.observeMakePaymentBtnEnabled() }
        launch { fragment.observeMobileLength() }
        launch { fragment.observeNavigateToCountries() }
        launch { fragment.observeNavigateToCustomTime() }
        launch { fragment.observeSelectCountry() }
        launch { fragment.observeOneHourSelected() }
        launch { fragment.observeOneHourUnSelected() }
        launch { fragment.observeSendSelectedPlateType() }
        launch { fragment.observeShowGuestGroup() }
        launch { fragment.observeShowPlateTypePb() }
        launch { fragment.observeShowSaudiPlateNumber() }
        launch { fragment.observeTwoHourSelected() }
        launch { fragment.observeTwoHourUnSelected() }
        launch { collectHideHasFreeParkContainer(fragment) }
        launch { collectHidePayContainer(fragment) }
        launch { collectShowHasFreeParkContainer(fragment) }
        launch { collectShowPayContainer(fragment) }
        launch { observeZone(fragment) }
        // A new observer object is built for each launch, and every one of them is handed the same
        // fragment.
        launch { CollapseWorkingHoursObserver(fragment).observe() }
        launch { CustomSelectedObserver(fragment).observe() }
        launch { CustomUnSelectedObserver(fragment).observe() }
        launch { ErrorObserver(fragment).observe() }
        launch { ExpandWorkingHoursObserver(fragment).observe() }
        launch { HideDiscountLabelContainerObserver(fragment).observe() }
        launch { HideExtendGroupObserver(fragment).observe() }
        launch { HideFreeParkContainerObserver(fragment).observe() }
        launch { HideGuestGroupObserver(fragment).observe() }
        launch { HideNoneSaudiPlateNumberObserver(fragment).observe() }
        launch { HideRecyclerViewObserver(fragment).observe() }
        launch { HideSaudiPlateNumberObserver(fragment).observe() }
        launch { HideStatusObserver(fragment).observe() }
        launch { HideStatusProgressObserver(fragment).observe() }
        launch { HideUserGroupObserver(fragment).observe() }
        launch { MakePaymentBtnDisabledObserver(fragment).observe() }
        launch { MobileValidationObserver(fragment).observe() }
        launch { NavigateToBackObserver(fragment).observe() }
        launch { NavigateToBackWithRefreshObserver(fragment).observe() }
        launch { NonSaudiMaskObserver(fragment).observe() }
        launch { OpenLoginObserver(fragment).observe() }
        launch { OpenPaymentSummaryObserver(fragment).observe() }
        launch { PlateValidationObserver(fragment).observe() }
        launch { ResetNoneSaudiPlateNumberObserver(fragment).observe() }
        launch { ResetSaudiPlateNumberObserver(fragment).observe() }
        launch { SaudiMaskObserver(fragment).observe() }
        launch { SelectCustomTimeObserver(fragment).observe() }
        launch { SetGuestVehicleObserver(fragment).observe() }
        launch { SetPlateCharacterObserver(fragment).observe() }
        launch { SetPlateNumberObserver(fragment).observe() }
        launch { ShowDiscountLabelContainerObserver(fragment).observe() }
        launch { ShowFreeParkContainerObserver(fragment).observe() }
        launch { ShowNoneSaudiPlateNumberObserver(fragment).observe() }
        launch { ShowRecyclerViewObserver(fragment).observe() }
        launch { ShowStatusObserver(fragment).observe() }
        launch { ShowStatusProgressObserver(fragment).observe() }
        launch { ShowTimeSelectionErrorObserver(fragment).observe() }
        launch { ShowUserGroupObserver(fragment).observe() }
        launch { TicketFlowObserver(fragment).observe() }
        // Any observer added later needs its own launch. If it were placed after another
        // observer's collect inside the same coroutine, it would never start while that collect is
        // suspended.
        launch { ZoneCostTimeObserver(fragment).observe() }
    }
}

/** Called from [BookingSpotFragment.observeData]: starts every observer and suspends until they are cancelled. */
internal suspend fun BookingSpotFragment.observeViewModelState() = coroutineScope {
    // Inside coroutineScope, plain this is the CoroutineScope, so the labelled this names the
    // fragment. with then supplies the launcher as the dispatch receiver that launchAll needs.
    with(ObserveDataLauncher(this@observeViewModelState)) { launchAll() }
}
