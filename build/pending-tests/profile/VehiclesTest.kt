// Draft (wave 2, w-profile): compiles; not yet run to the end before the deadline. Move to src/test/java/.../profile/ once it passes.
package com.pelmevex.riyadhparking.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.view.CarTypesFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view.PlateTypesFragment
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity
import com.pelmevex.riyadhparking.presentation.vehicle.list.view.VehiclesActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.ParkingBackend
import stub.backend.VehicleRec

/** My vehicles and the add-vehicle screen against the backend stand-in. */
@RunWith(AppTestRunner::class)
class VehiclesTest {
    private lateinit var backend: ParkingBackend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() { backend = ParkingBackend.start().useAsAppBackend() }

    @After
    fun tearDown() = backend.stop()

    private fun RecyclerView.firstRow(): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The add screen as the list's add button opens it, a Saudi plate type and car type chosen in their sheets. */
    private fun openAddScreenWithTypesChosen(): AddVehicleActivity {
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().get()
        list.binding.btnAddNewVehicle.performClick()
        val add = Robolectric.buildActivity(AddVehicleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun sheet() = add.supportFragmentManager.fragments.firstOrNull { it is PlateTypesFragment || it is CarTypesFragment } as DialogFragment?
        add.findViewById<View>(R.id.layout_select_plate_type).performClick()
        waitUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.rv_plate_types)?.adapter != null }
        sheet()!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { sheet() == null }
        add.findViewById<View>(R.id.layout_select_car_type).performClick()
        waitUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.rv_car_types)?.adapter != null }
        sheet()!!.requireView().findViewById<View>(R.id.btn_save).performClick()
        waitUntil { sheet() == null }
        return add
    }

    private fun AddVehicleActivity.typePlate(numbers: String, letters: String) {
        binding.layoutPlateNumberInput.etArabicNumbers.setText(numbers)
        binding.layoutPlateNumberInput.etEnglishCharacters.setText(letters)
    }

    @Test
    fun myVehiclesListsTheUsersVehicles() {
        signUp(backend, "500000201")
        backend.store.vehicles["V-1"] = VehicleRec("V-1", backend.store.users.keys.single(), "Family car", "1234ABD", "SEDAN", "PRIVATE", true)
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_vehicles)
        waitUntil { rows.adapter?.itemCount == 1 }
        assertEquals("Sedan,Family car", rows.firstRow().findViewById<TextView>(R.id.tv_car_type).text.toString())
    }

    @Test
    fun aVehicleAddedWithPlateTypesAndNameIsSavedAndTheScreenCloses() {
        signUp(backend, "500000202")
        val add = openAddScreenWithTypesChosen()
        add.typePlate("1234", "ABD")
        add.findViewById<EditText>(R.id.et_name).setText("Family car")
        waitUntil { add.findViewById<View>(R.id.btn_save).isEnabled }
        add.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { add.isFinishing }
        val saved = backend.store.vehicles.values.single()
        assertEquals("1234ABD", saved.plateNumber)
        assertEquals("PRIVATE", saved.plateType)
        assertEquals("SEDAN", saved.vehicleType)
        assertEquals("Family car", saved.name)
    }

    @Test
    fun withoutAPlateSaveStaysOffAndWithoutANameTheServerRefuses() {
        signUp(backend, "500000203")
        val add = openAddScreenWithTypesChosen()
        val save = add.findViewById<View>(R.id.btn_save)
        waitUntil { !save.isEnabled }
        add.typePlate("1234", "ABD")
        waitUntil { save.isEnabled }
        save.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "name is required" }
        assertFalse(add.isFinishing)
        assertTrue(backend.store.vehicles.isEmpty())
    }
}
