/*
 * Fills the summary's price and schedule views from each cost record the view model emits, and
 * every emission replaces all of these texts; its type is Nothing, so it runs until its coroutine
 * is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

import kotlinx.coroutines.flow.collect

internal suspend fun observeSelectedCostData(fragment: BookingSummaryFragment): Nothing =
    fragment.viewModel.selectedCostDataFlow.collect { priceData ->
        with(fragment.binding) {
            // The total is shown bare, without the currency suffix that the fee lines carry.
            tvTotalPrice.text = priceData.costAfterDiscount.toString()
            tvFeeAmount.text = "${priceData.cost} ${fragment.getString(R.string.sar)}"
            tvDiscountFeeAmount.text =
                "${priceData.cost} ${fragment.getString(R.string.sar)}"
            // The discount line repeats the full cost as a negative, so a cost of 50 reads -50
            // next to a fee of 50.
            tvDiscountFee.text = "-${priceData.cost} ${fragment.getString(R.string.sar)}"
            // The source format is left at its default; only the target pattern is given.
            tvStartDate.text = GeneralUtility.convertDateFromFormatToAnother(
                context = fragment.requireActivity(),
                date = priceData.startTime,
                toDateFormat = "dd MMM yyyy"
            )
            // The start and end times are each formatted twice, once as a date and once as a time
            // of day; requireActivity throws if the fragment is detached.
            tvStartTime.text = GeneralUtility.convertDateFromFormatToAnother(
                context = fragment.requireActivity(),
                date = priceData.startTime,
                toDateFormat = "hh:mm aa"
            )
            tvEndDate.text = GeneralUtility.convertDateFromFormatToAnother(
                context = fragment.requireActivity(),
                date = priceData.endTime,
                toDateFormat = "dd MMM yyyy"
            )
            tvEndTime.text = GeneralUtility.convertDateFromFormatToAnother(
                context = fragment.requireActivity(),
                date = priceData.endTime,
                toDateFormat = "hh:mm aa"
            )
        }
    }
