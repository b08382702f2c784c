/*
 * Disables the save button each time the view model's makeSaveDisabled flow emits, ignoring the
 * emitted value.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable

class MakeSaveDisabledObserver(private val activity: RequestLicensesActivity) {
    /**
     * Suspends while collecting, so it needs its own coroutine.
     */
    suspend fun observe() {
        activity.viewModel.makeSaveDisabled.collect {
            activity.binding.let {
                it.btnSave.disable()
            }
        }
    }
}
