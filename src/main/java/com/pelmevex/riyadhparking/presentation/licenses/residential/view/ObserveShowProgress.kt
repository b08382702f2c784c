/*
 * Shows the progress dialog whenever showProgress emits, ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

internal suspend fun MyLicensesFragment.observeShowProgress() {
    viewModel.showProgress.collect {
        dialogProgress.show()
    }
}
