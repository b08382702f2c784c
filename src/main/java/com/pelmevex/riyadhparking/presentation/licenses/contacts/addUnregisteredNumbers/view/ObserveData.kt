/*
 * Starts each activity observer and view-model stream collector in its own child coroutine of the
 * receiver scope, so they run side by side and stop when that scope is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeData(activity: AddUnregisteredNumbersActivity) {
    // Launch a coroutine for each observer
    launch { AddUnregisteredNumbersObserver(activity).observe() }
    launch { EnableAddButtonObserver(activity).observe() }
    launch { DisableAddButtonObserver(activity).observe() }
    launch { ShowAddButtonObserver(activity)() }
    launch { HideAddButtonObserver(activity)() }
    launch { ErrorStringObserver(activity).observe() }
    // Plain collect handles every country selection in turn, unlike the collectLatest calls below.
    launch { activity.viewModel.selectCountry.collect(CountrySelectedCollector(activity)) }
    launch {
        // collectLatest cancels a still-running handler when a newer list arrives.
        activity.viewModel.phoneNumbersList.collectLatest { phoneNumbersList ->
            // Handle updates to the phone numbers list
            activity.nonRegisteredNumbersAdapter.updateList(phoneNumbersList)
        }
    }

    launch {
        // Each emitted value replaces the text in the mobile field.
        activity.viewModel.editPhoneNumber.collectLatest{updatePhoneNumber ->
            activity.binding.layoutMobileContainer.etMobile.setText(updatePhoneNumber)
        }
    }

    launch { ResetCountryObserver(activity).observe() }
    launch { NavigateToCountriesObserver(activity)() }
    launch { SaudiMaskObserver(activity)() }
    launch { NonSaudiMaskObserver(activity)() }

}
