/*
 * Checks that AddUnregisteredNumbersActivity, started with a count of 1, accepts only one typed
 * number. After the first number is added, the add button is expected to go away. A further click
 * with a second number typed must still leave one number in the list the screen returns.
 */
package com.pelmevex.riyadhparking.permits

import android.view.View
import android.widget.EditText
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view.AddUnregisteredNumbersActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** Typed unregistered visitor numbers: no more than the count still available. */
@RunWith(AppTestRunner::class)
class UnregisteredNumbersTest {
    /**
     * Each test instance gets a server of its own, stopped in tearDown.
     */
    private val p = Permits(ParkingBackend.start())

    @org.junit.After
    fun tearDown() = p.backend.stop()

    /** Types a number and adds it, as the add button does. */
    internal fun typeNumber(screen: AddUnregisteredNumbersActivity, number: String) {
        val field = screen.findViewById<EditText>(R.id.et_mobile)
        field.setText(number)
        waitUntil { screen.findViewById<View>(R.id.btn_new_number).isEnabled }
        screen.findViewById<View>(R.id.btn_new_number).performClick()
        // An emptied field shows that the number was taken into the list.
        waitUntil { field.text.isNullOrEmpty() }
    }

    @Test
    fun noMoreNumbersThanAvailableCanBeTyped() {
        val numbers = Robolectric.buildActivity(AddUnregisteredNumbersActivity::class.java,
            AddUnregisteredNumbersActivity.getStartIntent(p.app, 1)).setup().get()
        typeNumber(numbers, "501 234 567")
        val add = numbers.findViewById<View>(R.id.btn_new_number)
        // With the one allowed number used, the add button is expected to be GONE.
        waitUntil { add.visibility == View.GONE }
        numbers.findViewById<EditText>(R.id.et_mobile).setText("501 234 568")
        // performClick calls the listener even on a GONE view, so this checks that the screen
        // itself refuses the second number.
        add.performClick()
        numbers.findViewById<View>(R.id.btn_proceed).performClick()
        waitUntil { numbers.isFinishing }
        // The numbers come back in the result intent under PHONE_NUMBERS_LIST, and only the size
        // of that list is checked.
        val sent = shadowOf(numbers).resultIntent.getParcelableArrayListExtra<android.os.Parcelable>("PHONE_NUMBERS_LIST")
        assertEquals(1, sent!!.size)
    }

}
