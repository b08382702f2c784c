/*
 * Passes each value emitted by navigateToCall, with the fragment's context, to
 * GeneralUtility.makeCall.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

suspend fun HomeFragment.observeNavigateToCall() {
    viewModel.navigateToCall.collect {
        GeneralUtility.makeCall(requireContext(), it)
    }
}
