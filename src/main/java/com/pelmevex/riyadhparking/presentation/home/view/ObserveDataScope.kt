/*
 * Starts one child coroutine for each home-screen state field. Each one passes observeData a
 * selector that picks that field out of the state, plus a bound handler on the fragment that
 * receives it. All of these coroutines belong to the receiver scope, so cancelling that scope
 * stops every observer at once. The function returns right after the last launch and does not wait
 * for them. A new state field on this screen needs its own launch block here, with its selector
 * and handler.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every launch here lives only as long as the receiver scope, so the scope the caller chooses
 * decides how long these fragment handlers stay attached.
 */
suspend fun CoroutineScope.observeDataScope(fragment: HomeFragment) {
    // Each observer gets its own launch. A call to observeData that suspends, such as a collect
    // loop, therefore holds only its own coroutine and does not stop the blocks below from
    // starting.
    launch {
        fragment.observeData(
            state = { it.locationPermission },
            action = fragment::handleLocationPermission
        )
    }
    // The two permission fields are observed separately, each with its own handler, so either one
    // can react to a change without the other being called.
    launch {
        fragment.observeData(
            state = { it.homeLocationPermission },
            action = fragment::handleHomeLocationPermission
        )
    }
    // A loading flag and the data it guards, such as isLoadingParking here and displayParkings
    // below, arrive through separate coroutines, so nothing in this function orders one handler
    // call before the other.
    launch {
        fragment.observeData(
            state = { it.isLoadingParking },
            action = fragment::handleLoadingParking
        )
    }
    launch {
        fragment.observeData(
            state = { it.isBookingInProgress },
            action = fragment::handleBookingInProgress
        )
    }
    launch {
        fragment.observeData(
            state = { it.isParkingActive },
            action = fragment::handleParkingActive
        )
    }
    launch {
        fragment.observeData(
            state = { it.activeParkingSession },
            action = fragment::handleParkingSession
        )
    }
    launch {
        fragment.observeData(
            state = { it.displayParkings },
            action = fragment::handleParkings
        )
    }
    // Errors go to showError rather than to a handle-prefixed method, the same shape as
    // toastMessage feeding showMessage near the end of this function.
    launch {
        fragment.observeData(
            state = { it.error },
            action = fragment::showError
        )
    }
    launch {
        fragment.observeData(
            state = { it.isBookingSuccess },
            action = fragment::handleBookingSuccess
        )
    }
    launch {
        fragment.observeData(
            state = { it.isParkingSearchLoading },
            action = fragment::handleParkingSearchLoading
        )
    }
    launch {
        fragment.observeData(
            state = { it.isParkingInfoLoading },
            action = fragment::handleParkingInfoLoading
        )
    }
    launch {
        fragment.observeData(
            state = { it.parkingInfo },
            action = fragment::handleParkingInfo
        )
    }
    // public_parkings is the field name as it is declared on the state, snake case included;
    // renaming it there means updating this selector too.
    launch {
        fragment.observeData(
            state = { it.public_parkings },
            action = fragment::handlePublicParkings
        )
    }
    // The handler name here does not follow the field name. This line is the only place the
    // pairing is set, so changing what reacts to cancellationResult means editing this reference.
    launch {
        fragment.observeData(
            state = { it.cancellationResult },
            action = fragment::clearCancelledMarker
        )
    }
    // showAllHidden here and showNearbyOnly below drive two separate marker handlers. If both
    // change together, the handlers run in whatever order their coroutines resume.
    launch {
        fragment.observeData(
            state = { it.showAllHidden },
            action = fragment::showAllHiddenMarkers
        )
    }
    launch {
        fragment.observeData(
            state = { it.showNearbyOnly },
            action = fragment::showNearbyParkingMarkers
        )
    }
    // isLoadingUpdate is paired with bindUpdatingState, so any change to how the update state is
    // shown starts from that method, not from a handle-prefixed one.
    launch {
        fragment.observeData(
            state = { it.isLoadingUpdate },
            action = fragment::bindUpdatingState
        )
    }
    // Vehicles follow the same split as parking: a loading flag, the list and the selection are
    // three independent observers, each handed only its own field.
    launch {
        fragment.observeData(
            state = { it.isLoadingVehicles },
            action = fragment::handleLoadingVehicles
        )
    }
    launch {
        fragment.observeData(
            state = { it.vehicles },
            action = fragment::handleVehicles
        )
    }
    launch {
        fragment.observeData(
            state = { it.selectedVehicle },
            action = fragment::handleSelectedVehicle
        )
    }
    // The wallet loading flag and the balance below are separate, so handleWalletBalance cannot
    // rely on the loading handler having run first.
    launch {
        fragment.observeData(
            state = { it.isLoadingWallet },
            action = fragment::handleLoadingWallet
        )
    }
    launch {
        fragment.observeData(
            state = { it.walletBalance },
            action = fragment::handleWalletBalance
        )
    }
    launch {
        fragment.observeData(
            state = { it.selectedParking },
            action = fragment::handleSelectedParking
        )
    }
    // selectedZone, zones and isLoadingZones each reach their own handler; a handler that needs
    // another zone field has to read it itself.
    launch {
        fragment.observeData(
            state = { it.selectedZone },
            action = fragment::handleSelectedZone
        )
    }
    launch {
        fragment.observeData(
            state = { it.zones },
            action = fragment::handleZones
        )
    }
    launch {
        fragment.observeData(
            state = { it.isLoadingZones },
            action = fragment::handleLoadingZones
        )
    }
    launch {
        fragment.observeData(
            state = { it.searchResults },
            action = fragment::handleSearchResults
        )
    }
    launch {
        fragment.observeData(
            state = { it.searchQuery },
            action = fragment::handleSearchQuery
        )
    }
    launch {
        fragment.observeData(
            state = { it.currentLocation },
            action = fragment::handleCurrentLocation
        )
    }
    launch {
        fragment.observeData(
            state = { it.cameraPosition },
            action = fragment::handleCameraPosition
        )
    }
    launch {
        fragment.observeData(
            state = { it.isMapReady },
            action = fragment::handleMapReady
        )
    }
    // The duration options, the chosen duration, the price, its loading flag and the booking error
    // are five independent observers. None of them receives any field but the one its selector
    // returns.
    launch {
        fragment.observeData(
            state = { it.durationOptions },
            action = fragment::handleDurationOptions
        )
    }
    launch {
        fragment.observeData(
            state = { it.selectedDuration },
            action = fragment::handleSelectedDuration
        )
    }
    launch {
        fragment.observeData(
            state = { it.bookingPrice },
            action = fragment::handleBookingPrice
        )
    }
    launch {
        fragment.observeData(
            state = { it.isPriceLoading },
            action = fragment::handlePriceLoading
        )
    }
    launch {
        fragment.observeData(
            state = { it.bookingError },
            action = fragment::handleBookingError
        )
    }
    // Extend, cancel and end-parking each have an in-progress flag, and some have a success flag,
    // all observed one field per coroutine. Progress and success handlers for the same action are
    // not ordered by this code.
    launch {
        fragment.observeData(
            state = { it.isExtendInProgress },
            action = fragment::handleExtendInProgress
        )
    }
    launch {
        fragment.observeData(
            state = { it.isExtendSuccess },
            action = fragment::handleExtendSuccess
        )
    }
    launch {
        fragment.observeData(
            state = { it.isCancelInProgress },
            action = fragment::handleCancelInProgress
        )
    }
    launch {
        fragment.observeData(
            state = { it.isEndParkingInProgress },
            action = fragment::handleEndParkingInProgress
        )
    }
    launch {
        fragment.observeData(
            state = { it.isEndParkingSuccess },
            action = fragment::handleEndParkingSuccess
        )
    }
    // The remaining duration and the finished flag come from the state through these two observers
    // and are handled apart from each other.
    launch {
        fragment.observeData(
            state = { it.remainingDuration },
            action = fragment::handleRemainingDuration
        )
    }
    launch {
        fragment.observeData(
            state = { it.isTimerFinished },
            action = fragment::handleTimerFinished
        )
    }
    // Profile, guest mode and unread count are plain field-to-handler pairs with no shared handler
    // between them.
    launch {
        fragment.observeData(
            state = { it.userProfile },
            action = fragment::handleUserProfile
        )
    }
    launch {
        fragment.observeData(
            state = { it.isGuest },
            action = fragment::handleGuestMode
        )
    }
    launch {
        fragment.observeData(
            state = { it.unreadNotifications },
            action = fragment::handleUnreadNotifications
        )
    }
    launch {
        fragment.observeData(
            state = { it.favoriteParkings },
            action = fragment::handleFavoriteParkings
        )
    }
    launch {
        fragment.observeData(
            state = { it.isFavoriteUpdating },
            action = fragment::handleFavoriteUpdating
        )
    }
    // The filters and the applied flag are observed separately, so a handler keyed on one does not
    // see a change to the other.
    launch {
        fragment.observeData(
            state = { it.filters },
            action = fragment::handleFilters
        )
    }
    launch {
        fragment.observeData(
            state = { it.isFilterApplied },
            action = fragment::handleFilterApplied
        )
    }
    launch {
        fragment.observeData(
            state = { it.parkingAvailability },
            action = fragment::handleParkingAvailability
        )
    }
    launch {
        fragment.observeData(
            state = { it.isAvailabilityLoading },
            action = fragment::handleAvailabilityLoading
        )
    }
    launch {
        fragment.observeData(
            state = { it.navigationTarget },
            action = fragment::handleNavigationTarget
        )
    }
    // Payment methods, the selected method, the in-progress flag and the result form four
    // observers in the same one-field pattern as the booking ones above.
    launch {
        fragment.observeData(
            state = { it.paymentMethods },
            action = fragment::handlePaymentMethods
        )
    }
    launch {
        fragment.observeData(
            state = { it.selectedPaymentMethod },
            action = fragment::handleSelectedPaymentMethod
        )
    }
    launch {
        fragment.observeData(
            state = { it.isPaymentInProgress },
            action = fragment::handlePaymentInProgress
        )
    }
    launch {
        fragment.observeData(
            state = { it.paymentResult },
            action = fragment::handlePaymentResult
        )
    }
    launch {
        fragment.observeData(
            state = { it.promoBanner },
            action = fragment::handlePromoBanner
        )
    }
    launch {
        fragment.observeData(
            state = { it.isGpsEnabled },
            action = fragment::handleGpsEnabled
        )
    }
    launch {
        fragment.observeData(
            state = { it.isNetworkAvailable },
            action = fragment::handleNetworkAvailable
        )
    }
    // forceUpdate and appUpdateInfo feed different handlers, so each can react without the other
    // having arrived.
    launch {
        fragment.observeData(
            state = { it.forceUpdate },
            action = fragment::handleForceUpdate
        )
    }
    launch {
        fragment.observeData(
            state = { it.appUpdateInfo },
            action = fragment::handleAppUpdateInfo
        )
    }
    launch {
        fragment.observeData(
            state = { it.isRatingRequested },
            action = fragment::handleRatingRequested
        )
    }
    launch {
        fragment.observeData(
            state = { it.violationNotice },
            action = fragment::handleViolationNotice
        )
    }
    launch {
        fragment.observeData(
            state = { it.parkingHistory },
            action = fragment::handleParkingHistory
        )
    }
    // The marker clusters and the hidden markers list are observed here, apart from the
    // showAllHidden and showNearbyOnly flags handled further up.
    launch {
        fragment.observeData(
            state = { it.markerClusters },
            action = fragment::handleMarkerClusters
        )
    }
    launch {
        fragment.observeData(
            state = { it.hiddenMarkers },
            action = fragment::handleHiddenMarkers
        )
    }
    launch {
        fragment.observeData(
            state = { it.isBottomSheetExpanded },
            action = fragment::handleBottomSheetState
        )
    }
    // toastMessage goes to showMessage, which matches the showError naming rather than the
    // handle-prefixed one.
    launch {
        fragment.observeData(
            state = { it.toastMessage },
            action = fragment::showMessage
        )
    }
    // This is the last block started. Because launch does not suspend, the function returns once
    // it is queued, and each observer runs on until its observeData call returns or the scope is
    // cancelled.
    launch {
        fragment.observeData(
            state = { it.isLogoutRequired },
            action = fragment::handleLogoutRequired
        )
    }
}
