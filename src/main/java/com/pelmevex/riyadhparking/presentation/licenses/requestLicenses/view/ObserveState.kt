/*
 * Connects the licence request view model's flows to the activity, with one coroutine per flow.
 * Some flows are collected by extension functions, some by small observer or collector classes,
 * and some inline. coroutineScope waits for all its children, so the call suspends for as long as
 * any collector runs, and a child that throws cancels all the others.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import android.Manifest
import android.app.Activity
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestLicensesViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Collects every state of the licence request screen, each in its own child coroutine, until the
 * calling scope is cancelled. A sent request ends the screen with RESULT_OK.
 */
internal suspend fun RequestLicensesViewModel.observeState(activity: RequestLicensesActivity) = coroutineScope {
    // Launch order sets no order between emissions. Each child collects its own flow on its own.
    launch { observeNationalIdUri(activity) }
    launch { observeAddressUri(activity) }
    launch { observeCarDocUri(activity) }
    launch { observeNameHint(activity) }
    launch { observeNavigateToZones(activity) }
    launch { observeSelectedZone(activity) }
    launch { activity.collectFillUserData() }
    launch { activity.collectEnableNameAndMobile() }
    launch { activity.collectShowNamePb() }
    launch { activity.collectHideNamePb() }
    launch { activity.collectHideZonePb() }
    launch { activity.observeShowSaudiPlateNumber() }
    launch { activity.observeHideSaudiPlateNumber() }
    launch { activity.observeShowNoneSaudiPlateNumber() }
    launch { activity.observeHideNoneSaudiPlateNumber() }
    launch { activity.observeResetPlateType() }
    launch { activity.observeResetSaudiPlateNumber() }
    launch { activity.observeResetNoneSaudiPlateNumber() }
    launch { activity.observeSaudiMask() }
    launch { NonSaudiMaskObserver(activity).observe() }
    launch { NavigateToCountriesObserver(activity).observe() }
    launch { selectCountry.collect(CountrySelectedCollector(activity)) }
    launch { activity.observeMakeSaveEnabled() }
    launch { MakeSaveDisabledObserver(activity).observe() }
    launch { pageTitle.collect(PageTitleCollector(activity)) }
    launch { ShowProgressObserver(activity).observe() }
    // Every hideProgress emission dismisses the shared progress dialog, whatever its value.
    launch { hideProgress.collect { activity.dialogProgress.dismiss() } }
    launch { activity.observeErrorStringId() }
    launch { error.collect { activity.toast(it) } }
    launch { navigateToRequestError.collect { activity.toast(it) } }
    launch {
        launchStoragePermission.collect {
            // Only asks for the permission. The answer arrives through the launcher's callback on
            // the activity, not here.
            activity.storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
    launch {
        launchPickImage.collect {
            // Set before the picker opens, so the field already holds this upload type when the
            // picked image comes back.
            activity.currentUploadType = it
            activity.pickImageLauncher.launch("image/*")
        }
    }
    launch {
        refreshLicenses.collect {
            // RESULT_OK tells the screen that started this one that a request was sent.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
