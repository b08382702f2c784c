// Draft (wave 2, w-profile): compiles; not yet run to the end before the deadline. Move to src/test/java/.../profile/ once it passes.
package com.pelmevex.riyadhparking.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.violations.details.view.ViolationDetailsActivity
import com.pelmevex.riyadhparking.presentation.violations.view.ViolationsActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My violations (the use case's own list) and a violation's details. */
@RunWith(AppTestRunner::class)
class ViolationsTest {

    @Test
    fun aViolationInTheListOpensItsDetails() {
        val activity = Robolectric.buildActivity(ViolationsActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_violations)
        waitUntil { rows.adapter?.itemCount == 7 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Unpaid", row.findViewById<TextView>(R.id.tv_state).text.toString())

        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ViolationDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(ViolationDetailsActivity::class.java, next).setup().get()
        details.binding.btnBack.performClick()
        assertEquals(true, details.isFinishing)
    }
}
