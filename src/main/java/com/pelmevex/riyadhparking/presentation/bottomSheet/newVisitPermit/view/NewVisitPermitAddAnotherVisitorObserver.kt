/*
 * Each value from the view model's addAnotherVisitor flow becomes a ContactsListActivity start
 * intent, launched through the fragment's activity result launcher.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.view.ContactsListActivity

internal class NewVisitPermitAddAnotherVisitorObserver(private val fragment: NewVisitPermitFragment) {
    suspend fun observe() {
        fragment.viewModel.addAnotherVisitor.collect {
            // The emitted value is passed straight into the start intent.
            val intent = ContactsListActivity.getStartIntent(fragment.requireContext(), it)
            fragment.activityResultLauncher.launch(intent)
        }
    }
}
