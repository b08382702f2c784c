/*
 * Wires the home screen to its view model by starting one coroutine per observed stream in the
 * given scope. Every child lives as long as that scope, so the caller's scope decides when all the
 * observers stop, and cancelling it ends them all. The order of the launches only sets the order
 * the coroutines start in, not the order in which events from different streams are handled.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts every observer of the home screen, each in its own coroutine since each collect suspends
 * for as long as its flow lives.
 */
fun CoroutineScope.observeHomeStates(fragment: HomeFragment) {
    // Progress and errors
    launch { observeShowProgress(fragment) }
    // Showing and hiding progress come from separate streams, each collected on its own coroutine.
    launch { observeHideProgress(fragment) }
    launch { observeError(fragment) }
    launch { observeErrorStringId(fragment) }
    // Observers take two shapes here, classes with an observe method and HomeFragment extensions;
    // both suspend for the life of their flow.
    launch { NafathPopupObserver(fragment).observe() }
    launch { fragment.observeHomePopup() }
    launch { ShowNotificationCounterObserver(fragment).observe() }
    launch { HideNotificationCounterObserver(fragment).observe() }

    // Map
    launch { ZonesFlowObserver(fragment).observe() }
    launch { fragment.observeSetMapDarkMode() }
    launch { fragment.observeMapZoom() }
    launch { InitiateMapZoomObserver(fragment).observe() }
    launch { UpdateMarkerIconObserver(fragment).observe() }
    launch { AddZonePolygonObserver(fragment).observe() }
    launch { MapPaddingObserver(fragment).observe() }
    // The three current-location observers run side by side, and none of them waits for the
    // others.
    launch { fragment.observeCurrentLocation() }
    launch { fragment.observeCurrentLocationMarker() }
    launch { fragment.observeCurrentLocationButton() }

    // Search
    launch { AppIconObserver(fragment).observe() }
    launch { SearchBackgroundObserver(fragment).observe() }
    launch { SearchHintObserver(fragment).observe() }
    launch { ShowClearSearchObserver(fragment).observe() }
    launch { fragment.observeHideClearSearch() }
    launch { fragment.observeResetSearchText() }
    launch { fragment.observeRemoveSearchFocus() }
    launch { fragment.collectShowSearchZones() }
    launch { fragment.collectHideSearchZones() }
    launch { fragment.collectShowSearchBg() }
    launch { fragment.collectHideSearchBg() }
    launch { fragment.collectShowSearchNoResult() }
    launch { fragment.collectHideSearchNoResult() }
    launch { ShowLastSearchTitleObserver(fragment).observe() }
    launch { HideLastSearchTitleObserver(fragment).observe() }
    launch { fragment.observeInitialSearchAdapter() }
    launch { fragment.observeSearchAdapterUpdates() }

    // Nearest zones
    launch { fragment.observeInitialNearestAdapter() }
    launch { fragment.observeNearestAdapterUpdates() }
    launch { fragment.observeShowNearestZones() }
    launch { fragment.observeHideNearestZones() }
    launch { fragment.observeNearestZonesEnable() }
    launch { fragment.observeNearestZonesDisable() }
    launch { fragment.observeNavigateToBookingSpot() }

    // Zone details
    launch { ObserveZoneDetails(fragment).observe() }
    launch { ObserveExpandZoneDetails(fragment).observe() }
    launch { ObserveCollapseZoneDetails(fragment).observe() }
    launch { ObserveHideBottomNav(fragment).observe() }
    launch { ObserveShowBottomNav(fragment).observe() }
    // Collected directly with a collector object instead of an observer function, so each
    // expandWorkingHours value goes to WorkingHoursCollector.emit.
    launch { fragment.viewModel.expandWorkingHours.collect(WorkingHoursCollector(fragment)) }
    launch { fragment.observeCollapseWorkingHours() }
    launch { fragment.observeNavigateToCall() }
    launch { fragment.observeNavigateToDirections() }
    launch { fragment.observeEnableFavouriteBtn() }
    launch { fragment.observeDisableFavouriteBtn() }
    launch { fragment.observeHideFavouriteBtn() }
    launch { fragment.observeSetFavouriteIcon() }

    // Favourite zones
    launch { SetupInitialFavouriteAdapterObserver(fragment).observe() }
    launch { UpdateFavouriteAdapterObserver(fragment).observe() }
    launch { ShowFavouriteZonesObserver(fragment).observe() }

    // Active booking
    launch { fragment.observeShowActiveBooking() }
    launch { fragment.observeHideActiveBooking() }
    launch { fragment.observeShowLockNotification() }
    launch { fragment.observeSetActiveZoneName() }
    launch { fragment.observeActivePlateNumber() }
    launch { fragment.observeActiveVehicleName() }
    launch { fragment.observeHideActiveVehicleName() }
    launch { fragment.observeVehicleImageKey() }
    launch { fragment.observeExpireTime() }
    // The same pattern applies here: every setActiveTicketNo value is handed to
    // TicketNumberCollector.
    launch { fragment.viewModel.setActiveTicketNo.collect(TicketNumberCollector(fragment)) }
    // These last two take the fragment as an argument rather than as a receiver, but they are
    // launched the same way.
    launch { observeStartActiveTimer(fragment) }
    launch { observeNavigateToBookingDetails(fragment) }
}
