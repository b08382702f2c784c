/*
 * Feeds each mobileLength value to the length-filter collector and suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeMobileLength() {
    viewModel.mobileLength.collect(
        MobileLengthFilterCollector(this)
    )
}
