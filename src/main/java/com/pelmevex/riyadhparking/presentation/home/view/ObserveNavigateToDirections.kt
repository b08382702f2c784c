/*
 * Opens each emitted pair as an external location, converting first and second to strings for
 * GeneralUtility.openLocationExternal.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

suspend fun HomeFragment.observeNavigateToDirections() {
    viewModel.navigateToDirections.collect {
        GeneralUtility.openLocationExternal(requireContext(), it.first.toString(), it.second.toString())
    }
}
