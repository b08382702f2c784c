/*
 * Shows the activity's progress dialog on every showProgress emission, whatever the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

class ShowProgressObserver(private val activity: RequestLicensesActivity) {
    suspend fun observe() {
        activity.viewModel.showProgress.collect {
            activity.dialogProgress.show()
        }
    }
}
