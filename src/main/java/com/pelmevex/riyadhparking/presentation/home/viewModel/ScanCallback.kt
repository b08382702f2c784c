/*
 * Reads the Zone parcelable stored under the "zone" key of a Bundle and emits it to
 * _navigateToBookingSpot.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.os.Bundle

import androidx.core.os.BundleCompat

import com.pelmevex.riyadhparking.domain.zones.model.Zone

suspend fun HomeViewModel.scanCallback(bundle: Bundle) {
    // A missing or wrongly typed entry gives null, so nothing is emitted.
    BundleCompat.getParcelable(bundle, "zone", Zone::class.java)
        ?.let { _navigateToBookingSpot.emit(it) }
}
