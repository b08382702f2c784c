/*
 * Checks the violations screen, whose list comes from its use case with no server call, so no
 * backend is started. The test waits for both adapters to fill, with three filter chips and seven
 * violations. It reads the chip labels and the second row's state. It then follows the row click
 * to the details screen through the recorded intent and checks that back finishes it.
 */
package com.pelmevex.riyadhparking.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.row
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.violations.details.view.ViolationDetailsActivity
import com.pelmevex.riyadhparking.presentation.violations.view.ViolationsActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My violations (the use case's own list, no server yet) under their filter chips, and a violation's details. */
@RunWith(AppTestRunner::class)
class ViolationsTest {

    @Test
    fun violationsAreListedUnderTheFilterChipsAndOneOpensItsDetails() {
        val activity = Robolectric.buildActivity(ViolationsActivity::class.java).setup().get()
        val chips = activity.findViewById<RecyclerView>(R.id.rv_filters)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_violations)
        // Both lists fill asynchronously, so reading them earlier could find empty or missing
        // adapters.
        waitUntil { chips.adapter?.itemCount == 3 && rows.adapter?.itemCount == 7 }
        // Each chip row is itself a TextView, so its text is read directly.
        assertEquals(listOf("All types", "Locations", "Month"), (0..2).map { chips.row(it).let { it as TextView }.text.toString() })
        val row = rows.row(1)
        assertEquals("Unpaid", row.findViewById<TextView>(R.id.tv_state).text.toString())

        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The intent must name the details activity and carry violation_id; the details screen is
        // then built from that same intent.
        assertEquals(ViolationDetailsActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("violation_id"))
        val details = Robolectric.buildActivity(ViolationDetailsActivity::class.java, next).setup().get()
        details.binding.btnBack.performClick()
        assertTrue(details.isFinishing)
    }
}
