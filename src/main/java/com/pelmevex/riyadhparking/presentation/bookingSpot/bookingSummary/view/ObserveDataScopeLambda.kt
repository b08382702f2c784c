/*
 * Binds the booking summary screen to its view model. invoke launches one child coroutine in the
 * given scope per flow, and each collector either writes into fragment.binding, opens a dialog,
 * reports an error or success, or navigates. Country prefixes come from the fragment itself, and
 * permit results are also stored in fragment.sharedViewModel. invoke returns once every collector
 * is launched, and the collectors stop only when the scope is cancelled. Because every collector
 * touches views, the binding and view model must exist before invoke runs, and the scope must
 * dispatch on the main thread.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per view model flow that drives the booking summary screen.
internal class ObserveDataScopeLambda(private val fragment: BookingSummaryFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each launch returns at once without suspending, so all collectors run at the same time.
     * Their start order does not fix the order in which the flows emit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.parkingArea
                .collect {
                    // The same area object goes to both the main binding and the curb-side
                    // sub-layout. The selectedSpot collector later writes into that sub-layout's
                    // item.
                    fragment.binding.item = it
                    fragment.binding.layoutCurbSideDetails.item = it
                    // The curb-side block is hidden when the area is RESERVED, the spot is FAMILY,
                    // or reservedSpotsNumber is 0. With a current spot, the category comes from
                    // currentSpot; otherwise it comes from selectedFilterSpot. For example, a
                    // non-reserved area with 3 reserved spots and no current spot or filter shows
                    // the block.
                    if (it.currentSpot != null) {
                        if ((it.type == AreaType.RESERVED || it.currentSpot!!.category == SpotCategory.FAMILY || it.reservedSpotsNumber == 0))
                            fragment.binding.layoutCurbSideDetails.root.gone() else fragment.binding.layoutCurbSideDetails.root.visible()
                    } else {
                        // A null selectedFilterSpot makes the FAMILY test false through the safe
                        // call, so only the type and count decide.
                        if ((it.type == AreaType.RESERVED || it.selectedFilterSpot?.spotCategory == SpotCategory.FAMILY || it.reservedSpotsNumber == 0))
                            fragment.binding.layoutCurbSideDetails.root.gone() else fragment.binding.layoutCurbSideDetails.root.visible()
                    }
                }
        }
        scope.launch {
            fragment.viewModel.selectedSpot
                .collect {
                    fragment.binding.spot = it
                    // The safe call skips the write while parkingArea has not yet supplied an
                    // item. The curb-side visibility above is recomputed only when parkingArea
                    // emits again, not on this write.
                    fragment.binding.layoutCurbSideDetails.item?.currentSpot = it.isCurbSideSpot
                }
        }
        scope.launch {
            fragment.viewModel.vehicles
                .collect {
                    fragment.prepareVehicleListUi(it)
                }
        }
        scope.launch {
            fragment.viewModel.discountFlow
                .collect {
                    // The one discount value fills two views in different formats. For example, 15
                    // gives "- % 15" and "15%".
                    fragment.binding.layoutPaymentData.tvDiscountPercent.text = "- % ${it}"
                    fragment.binding.layoutPaymentData.tvTotalPriceBeforeDiscount.text =
                        "${it}%"
                }
        }
        scope.launch {
            fragment.viewModel.arrivalTime
                .collect {
                    fragment.binding.layoutCurbSideDetails.tvArrivalTimeDetails.text = it
                    // The arriving-in text is built from the view model's current
                    // arrivingInDuration at the moment of emission, not from the emitted arrival
                    // time.
                    fragment.binding.layoutCurbSideDetails.arrivingInTime =
                        fragment.viewModel.arrivingInDuration
                            .toDurationString(fragment.requireActivity())
                }
        }
        scope.launch {
            fragment.viewModel.dateRangeText
                .collect {
                    fragment.binding.tvDateRangeText.text = it
                }
        }
        scope.launch {
            // A null or empty list returns early, so any adapter set by an earlier emission stays
            // in place.
            fragment.countryPrefixes.collect { list ->
                if (list.isNullOrEmpty()) return@collect
                // Each non-empty list replaces the dropdown adapter, and the view model is handed
                // in as the phone hint listener.
                fragment.binding.layoutClientData.acCountryPrefix.setAdapter(
                    CountryCodeAdapter(
                        fragment.requireActivity(),
                        list,
                        phoneHintListener = fragment.viewModel
                    )
                )
                fragment.binding.layoutClientData.acCountryPrefix.setOnItemClickListener { adapterView, view, i, l ->
                    fragment.viewModel.selectedCountryCode = i
                }
            }
        }

        scope.launch {
            fragment.viewModel.loading
                .collect {
                    when (it) {
                        // Only STARTED shows the spinner; every other state calls gone() on it.
                        ApiStates.STARTED -> fragment.binding.pbLoading.visible()
                        else -> fragment.binding.pbLoading.gone()
                    }
                }
        }
        scope.launch {
            // Rendering of the chosen vehicle is delegated to SelectedUserVehicleCollector for
            // each emission.
            fragment.viewModel.selectedUserVehicleFlow.collect(SelectedUserVehicleCollector(fragment))
        }
        scope.launch {
            fragment.viewModel.error
                .collect {
                    // Empty values are skipped here, whereas errorFlow below is handled without
                    // this check.
                    if (it.isNotEmpty()) {
                        it.handleApiError(fragment.requireActivity())
                    }
                }
        }
        scope.launch {
            fragment.viewModel.parkingOwnerFlow
                .collect {
                    val parking = it.parking.toString(fragment.requireActivity())
                    val zone = it.zone.toString(fragment.requireActivity())
                    // Each resolved text is used as is. When it resolves to empty, the fallback
                    // joins the raw toString() of parking and zone, for example "<parking> -
                    // <zone>".
                    val message = "$parking".ifEmpty {
                        "${it.parking} - ${it.zone}"
                    }
                    val message2 = "$zone".ifEmpty {
                        "${it.parking} - ${it.zone}"
                    }
                    fragment.binding.layoutParkingOwner.tvParkingOwner.text = message
                    fragment.binding.layoutParkingOwner.tvParkingOwnerZone.text = message2
                    // The category icon is set to AVAILABLE on every emission, whatever the owner
                    // data holds.
                    fragment.binding.layoutParkingOwner.ivSpotCategory.setSpotStatus(SpotStatus.AVAILABLE)

                }
        }
        scope.launch {
            fragment.viewModel.parkingOwner
                .collect {
                    fragment.binding.layoutParkingOwner.model = it
                }
        }
        scope.launch {
            fragment.viewModel.storedRecipientName
                .collect {
                    if (it.isNotEmpty())
                        // The dialog runs on the fragment's lifecycleScope, not the collector
                        // scope. Accepting passes the chosen value to useStoredDataClicked;
                        // rejecting calls discardStoredDataClicked.
                        fragment.lifecycleScope.showStoredDataDialog(
                            fragment.requireActivity(),
                            it,
                            onAccept = { temp ->
                                fragment.viewModel.useStoredDataClicked(temp)
                            },
                            onReject = {
                                fragment.viewModel.discardStoredDataClicked()
                            })
                }
        }
        scope.launch {
            fragment.viewModel.createParkingSpotPermit
                .collect {
                    // The permit goes into one of two shared fields depending on whether the area
                    // is RESERVED. It is written before navigating, and the same permit is the
                    // navigation argument.
                    if (it.parkingAreaType == AreaType.RESERVED)
                        fragment.sharedViewModel.parkingTicketDetails = it
                    else
                        fragment.sharedViewModel.freeSpotParkingTicketDetails = it
                    val action =
                        BookingSummaryFragmentDirections.actionBookingSummaryFragmentToNFCTapActivity(
                            it
                        )
                    fragment.findNavController().safeNavigate(action)
                }
        }
        scope.launch {
            fragment.viewModel.freeSpotReservationDetailsFlow
                .collect {
                    val action =
                        BookingSummaryFragmentDirections.actionBookingSummaryFragmentToNFCTapActivity(
                            it.first()
                        )
                    fragment.findNavController().safeNavigate(action)
                }
        }
        scope.launch {
            fragment.viewModel.totalPriceBeforeDiscountFlow
                .collect {
                    fragment.binding.layoutPaymentData.item = it
                }
        }
        scope.launch {
            fragment.viewModel.priceDetailsFlow
                .collect {
                    // The dialog receives the result of clone() rather than the emitted object
                    // itself.
                    val temp = it.clone()
                    fragment.showBillingBreakdownDialog(temp)
                }
        }
        scope.launch {
            fragment.viewModel.shouldWaitUserLocationFlow
                .collect {
                    fragment.binding.pbLocationLoading.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
        }
        scope.launch {
            fragment.viewModel.showConfirmationDialogFlow
                .collect {
                    // The emitted value is ignored; every emission opens the confirmation dialog
                    // again.
                    fragment.showConfirmationDialog()
                }
        }
        scope.launch {
            fragment.viewModel.reservationMaxStartDateFlow
                .collect {
                    // The max start date and the actual start date collectors both format into
                    // tvStartDate, so whichever emits last is what shows.
                    fragment.binding.layoutReservationDateRange.tvStartDate.setDateFormat(
                        it.simpleFormat(),
                        DefaultDateFormat.DATE_MONTH_NAME_YEAR.value
                    )
                }
        }
        scope.launch {
            fragment.viewModel.reservationMaxEndDateFlow
                .collect {
                    fragment.binding.layoutReservationDateRange.tvEndDate.setDateFormat(
                        it.simpleFormat(),
                        DefaultDateFormat.DATE_MONTH_NAME_YEAR.value
                    )
                }
        }
        scope.launch {
            fragment.viewModel.actualReservationEndDateFlow
                .collect {
                    // A new actual end date clears any end-date error before the text is
                    // reformatted.
                    fragment.binding.layoutReservationDateRange.tvEndDate.error = null
                    fragment.binding.layoutReservationDateRange.tvEndDate.setDateFormat(
                        it.simpleFormat(),
                        DefaultDateFormat.DATE_MONTH_NAME_YEAR.value
                    )
                }
        }
        scope.launch {
            fragment.viewModel.actualReservationStartDateFlow
                .collect {
                    // The end date is read from actualPriceReservationEndDateFlow's current value.
                    // A null end clears the end error. An end strictly earlier than this start
                    // sets it. Equal dates match neither branch and leave the error as it was.
                    if (fragment.viewModel.actualPriceReservationEndDateFlow.value.date == null)
                        fragment.binding.layoutReservationDateRange.tvEndDate.error = null
                    else if (fragment.viewModel.actualPriceReservationEndDateFlow.value.date!! < it)
                        fragment.binding.layoutReservationDateRange.tvEndDate.error =
                            fragment.getString(R.string.end_date_must_come_after_then_start_date)
                    fragment.binding.layoutReservationDateRange.tvStartDate.setDateFormat(
                        it.simpleFormat(),
                        DefaultDateFormat.DATE_MONTH_NAME_YEAR.value
                    )

                }
        }
        scope.launch {
            fragment.viewModel.actualPriceReservationEndDateFlow
                .collect {
                    if (it.date == null)
                        fragment.binding.layoutReservationDateRange.tvEndDate.error =
                            fragment.getString(R.string.required_field)
                    else if (it.date!! <= fragment.viewModel.actualReservationStartDateFlow.value)
                        fragment.binding.layoutReservationDateRange.tvEndDate.error =
                            fragment.getString(R.string.end_date_must_come_after_then_start_date)
                    else {
                        fragment.binding.layoutReservationDateRange.tvEndDate.error = null
                    }
                    fragment.binding.layoutReservationDateRange.tvEndDate.setDateFormat(
                        it.date.simpleFormat(),
                        DefaultDateFormat.DATE_MONTH_NAME_YEAR.value
                    )
                }
        }
        scope.launch {
            fragment.viewModel.actualPriceReservationStartDateFlow
                .collect {
                    // A missing start marks tvStartDate as required. With a start present, a null
                    // end clears the end error and an end before the start sets it. The start's
                    // own error is cleared only in the final branch, when both dates exist and the
                    // end is not earlier.
                    if (it.date == null)
                        fragment.binding.layoutReservationDateRange.tvStartDate.error =
                            fragment.getString(R.string.required_field)
                    else if (fragment.viewModel.actualPriceReservationEndDateFlow.value.date == null)
                        fragment.binding.layoutReservationDateRange.tvEndDate.error = null
                    else if (fragment.viewModel.actualPriceReservationEndDateFlow.value.date!! < it.date)
                        fragment.binding.layoutReservationDateRange.tvEndDate.error =
                            fragment.getString(R.string.end_date_must_come_after_then_start_date)
                    else {
                        fragment.binding.layoutReservationDateRange.tvStartDate.error = null
                    }
                    fragment.binding.layoutReservationDateRange.tvStartDate.setDateFormat(
                        it.date.simpleFormat(),
                        DefaultDateFormat.DATE_MONTH_NAME_YEAR.value
                    )
                }
        }
        scope.launch {
            fragment.viewModel.reservationDaysCount
                .collect {
                    // The day count is shown as a bare number with no unit.
                    fragment.binding.layoutReservationDateRange.tvDaysNumber.text =
                        it.toString()
                }
        }
        scope.launch {
            fragment.viewModel.errorFlow
                .collect {
                    // Every value from errorFlow is passed to handleApiError, including empty
                    // ones.
                    it.handleApiError(fragment.requireActivity())
                }
        }
        scope.launch {
            fragment.viewModel.successFlow
                .collect {
                    it.showSuccess(fragment.requireActivity())
                }
        }
    }
}
