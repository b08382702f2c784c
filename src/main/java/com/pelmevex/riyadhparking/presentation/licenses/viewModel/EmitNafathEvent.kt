/*
 * Nafath users navigate to adding a permit; others get the Nafath verification sheet.
 */
package com.pelmevex.riyadhparking.presentation.licenses.viewModel

internal suspend fun MyLicensesViewModel.emitNafathEvent(isNafath: Boolean) {
    if (isNafath) {
        _navToAddPermit.emit(Unit)
    } else {
        _showVerifyWithNafathSheet.emit(Unit)
    }
}
