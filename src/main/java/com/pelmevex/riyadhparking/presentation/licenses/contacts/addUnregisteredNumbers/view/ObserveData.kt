package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each observer runs in its own child coroutine of the receiver scope, so a suspended collect in
 * one never blocks the others.
 */
internal fun CoroutineScope.observeData(activity: AddUnregisteredNumbersActivity) {
    // Launch a coroutine for each observer
    launch { activity.observeData1() }
    launch { activity.observeData2() }
    launch { activity.observeData3() }
    launch { activity.observeData4() }
    launch { activity.observeData5() }
    launch { activity.observeData6() }
    launch {
        activity.viewModel.selectCountry.collect { countryWithImage ->
            // Handle updates to the selected country

            activity.binding.layoutMobileContainer.argOneCodePicker.setCountryForPhoneCode(countryWithImage.country.countryCode.toIntOrNull() ?: 0)
            activity.binding.layoutMobileContainer.argOneCodePicker.selectedCountryName = countryWithImage.country.countryNameEn
            // The picker is updated before the view model records the selection.
            activity.viewModel.setSelectedCountry(countryWithImage)
        }
    }
    // These two collectors run in the activity's lifecycleScope, not the receiver scope, so
    // cancelling the receiver leaves them running until the activity is destroyed.
    activity.lifecycleScope.launch {
        activity.viewModel.phoneNumbersList.collectLatest { phoneNumbersList ->
            // Handle updates to the phone numbers list
            activity.nonRegisteredNumbersAdapter.updateList(phoneNumbersList)
        }
    }

    activity.lifecycleScope.launch {
        // collectLatest drops an unfinished handler when a newer value arrives.
        activity.viewModel.editPhoneNumber.collectLatest{updatePhoneNumber ->
            activity.binding.layoutMobileContainer.etMobile.setText(updatePhoneNumber)
        }
    }

    launch { activity.observeData10() }
    launch { activity.observeData11() }
    launch { activity.observeData12() }
    launch { activity.observeData13() }
    launch { activity.observeData14() }
    launch { activity.observeData15() }

}
