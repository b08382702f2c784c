package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import android.app.Activity
import android.content.Intent
import com.pelmevex.riyadhparking.domain.license.model.Contact
import kotlinx.coroutines.flow.FlowCollector

//Class that returns the list of numbers to the calling screen and closes this one
class AddUnregisteredNumbersCollector(private val activity: AddUnregisteredNumbersActivity) :
    FlowCollector<List<Contact>> {
    override suspend fun emit(value: List<Contact>) = with(activity) {

        val returnIntent = Intent()

        // The extra needs an ArrayList, so the list is copied; the caller must read it under this
        // same key.
        returnIntent.putParcelableArrayListExtra("PHONE_NUMBERS_LIST", ArrayList(value))

        // An empty list is still returned with RESULT_OK.
        setResult(Activity.RESULT_OK, returnIntent)

        // The result must be set before finish() to reach the calling screen.
        finish()
    }
}
