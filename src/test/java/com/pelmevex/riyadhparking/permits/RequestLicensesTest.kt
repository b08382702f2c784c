/*
 * Fills in RequestLicensesActivity for a verified user, submits it against the ParkingBackend test
 * server, and checks the licence the server stored. The test first waits for the form to be
 * prefilled from the profile. It then types the identity, address and plate fields and confirms a
 * zone in the ZonesFragment dialog. It answers each of the three document pickers with a PNG file
 * through the activity's shadow. Only then does save enable: the activity finishes with RESULT_OK
 * and the server holds one PENDING licence with three media entries.
 */
package com.pelmevex.riyadhparking.permits

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestLicensesActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.ParkingBackend

/** The older licence request screen with document uploads, started directly (nothing in the app opens it). */
@RunWith(AppTestRunner::class)
class RequestLicensesTest {
    companion object {
        private lateinit var backend: ParkingBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /** A 1x1 PNG. */
        private val PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT)
    }

    @Test
    fun aRequestWithItsThreeDocumentsWaitsForReview() {
        // Permits is built inside the test here, so reset and signIn run once for this test.
        val p = Permits(backend).reset().signIn(verified = true)
        val activity = Robolectric.buildActivity(RequestLicensesActivity::class.java,
            RequestLicensesActivity.getStartIntent(p.app, null)).setup().get()
        val b = activity.binding
        // The prefilled name and the enabled mobile field show that the user's profile has loaded
        // before anything is typed.
        waitUntil { b.etName.text.toString() == "Sara" && b.layoutMobileContainer.etMobile.isEnabled }
        b.etNationalId.setText("1012345678")
        b.etShortAddress.setText("RRRD2929")
        // Tab 1 is the plate type that uses the free-text plate field. The space typed here is
        // expected to be gone in the stored plate, XYZ987.
        b.layoutTabs.layoutTabsPlateType.getTabAt(1)!!.select()
        b.layoutPlateNumberInput.etOtherPlateNumber.setText("XYZ 987")

        b.layoutSelectZone.performClick()
        val zones = { activity.supportFragmentManager.findFragmentByTag("ZonesFragment") as DialogFragment? }
        // Confirm is pressed only once the dialog's list has an adapter, so there is a zone to
        // confirm.
        waitUntil { zones()?.dialog?.findViewById<RecyclerView>(R.id.rv_plate_types)?.adapter != null }
        zones()!!.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { zones() == null && b.tvZoneType.text.isNotEmpty() }

        // Each picker is handled in turn. The click must start an activity for a result, and a
        // file named document0.png to document2.png is written and returned as that result. The
        // picker turning disabled shows that the document was taken.
        listOf(b.ivNationalId, b.ivNationalAddress, b.ivCarDocument).forEachIndexed { i, picker ->
            picker.performClick()
            waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val file = File(p.app.filesDir, "document$i.png").apply { writeBytes(PNG) }
            // receiveResult needs the exact intent that was started. nextStartedActivityForResult
            // also removes that intent from the queue, which leaves the queue clear for the next
            // picker.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
                Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitUntil { !picker.isEnabled }
        }
        waitUntil { b.btnSave.isEnabled }
        b.btnSave.performClick()

        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val permit = backend.store.licenses.values.single()
        assertEquals(listOf("PENDING", "Z-OLAYA", "A-1001", "XYZ987"), listOf(permit.status, permit.zoneId, permit.addressId, permit.plateNumber))
        // Each of the three stored document ids must map, in order, to media whose bytes equal the
        // PNG.
        assertEquals(List(3) { PNG.toList() }, permit.documentIds.map { backend.store.media.getValue(it).bytes.toList() })
    }
}
