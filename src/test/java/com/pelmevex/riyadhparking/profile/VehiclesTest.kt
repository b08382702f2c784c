/*
 * Drives the vehicle list and the add/edit vehicle screen against one ParkingBackend shared by the
 * whole class, started once and stopped after all tests. Each test signs up its own phone number.
 * It then either seeds a VehicleRec straight into backend.store or builds the vehicle through the
 * UI, and checks the stored record or the screen. Screens are chained through the intents
 * Robolectric records: a click records an intent, and that intent builds the next activity.
 * Vehicles are cleared after each test, so single() and isEmpty() see only that test's records.
 */
package com.pelmevex.riyadhparking.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.row
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.view.CarTypesFragment
import com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view.PlateTypesFragment
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity
import com.pelmevex.riyadhparking.presentation.vehicle.list.view.VehiclesActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
    /**
     * A getter, so the current application is read each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only vehicles are removed; users stay in the store for the whole class, which is why every
     * test signs up a different phone.
     */
    @After
    fun tearDown() = backend.store.vehicles.clear()

    /** Signs [phone] up and returns the user's id at the stand-in. */
    private fun user(phone: String): String {
        signUp(backend, phone)
        // single throws unless exactly one stored user has this phone number.
        return backend.store.users.values.single { it.phoneNumber == phone }.id
    }

    /** The add screen as the list's add button opens it. */
    private fun openAddScreen(): AddVehicleActivity {
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().get()
        list.binding.btnAddNewVehicle.performClick()
        // Robolectric does not start the recorded intent itself; the add screen is built from it,
        // so it gets the extras the list passed.
        return Robolectric.buildActivity(AddVehicleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Chooses the first plate type (when [plateType]) and the first car type in their sheets. */
    private fun AddVehicleActivity.chooseTypes(plateType: Boolean = true) {
        // At most one of the two sheets is open at a time, so the first matching fragment is the
        // current one and null means neither is shown.
        fun sheet() = supportFragmentManager.fragments.firstOrNull { it is PlateTypesFragment || it is CarTypesFragment } as DialogFragment?
        // A picker opens only once the stand-in's lookups have loaded: tapped again until its sheet is there.
        fun open(picker: Int) { if (sheet() == null) findViewById<View>(picker).performClick() }
        if (plateType) {
            // The wait ends once the plate-type list has an adapter; confirm is then pressed
            // without tapping a row, and the test relies on this to pick the first type.
            waitUntil { open(R.id.layout_select_plate_type); sheet()?.view?.findViewById<RecyclerView>(R.id.rv_plate_types)?.adapter != null }
            sheet()!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
            // The car-type sheet is found by the same helper, so the plate sheet must be gone
            // first or sheet() would still return it.
            waitUntil { sheet() == null }
        }
        waitUntil { open(R.id.layout_select_car_type); sheet()?.view?.findViewById<RecyclerView>(R.id.rv_car_types)?.adapter != null }
        sheet()!!.requireView().findViewById<View>(R.id.btn_save).performClick()
        waitUntil { sheet() == null }
    }

    private fun AddVehicleActivity.typePlate(numbers: String, letters: String) {
        binding.layoutPlateNumberInput.etArabicNumbers.setText(numbers)
        binding.layoutPlateNumberInput.etEnglishCharacters.setText(letters)
    }

    private fun AddVehicleActivity.save() {
        val save = findViewById<View>(R.id.btn_save)
        // Save enables asynchronously once the form is valid, and the wait on isFinishing holds
        // the test until the screen closes after saving.
        waitUntil { save.isEnabled }
        save.performClick()
        waitUntil { isFinishing }
    }

    @Test
    fun myVehiclesListsTheUsersVehicles() {
        // Positional fields as the other tests read them: id, owner id, name, plate number,
        // vehicle type, plate type and the Saudi flag.
        backend.store.vehicles["V-1"] = VehicleRec("V-1", user("500000201"), "Family car", "1234ABD", "SEDAN", "PRIVATE", true)
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_vehicles)
        waitUntil { rows.adapter?.itemCount == 1 }
        // The row joins the type's display name and the vehicle's name with a comma: SEDAN and
        // Family car show as Sedan,Family car.
        assertEquals("Sedan,Family car", rows.row(0).findViewById<TextView>(R.id.tv_car_type).text.toString())
        assertTrue(rows.isShown)
        assertFalse(list.binding.tvTitleEmpty.isShown) // the empty placeholder stays hidden beside the list
    }

    @Test
    fun aSaudiPlateWithItsPlateTypeIsSaved() {
        user("500000202")
        val add = openAddScreen()
        add.chooseTypes()
        // Numbers and letters go into separate fields, and the stored plate joins them without
        // spaces: 1234 and ABD give 1234ABD.
        add.typePlate("1234", "ABD")
        assertEquals("A B D", add.binding.layoutPlateNumberInput.etEnglishCharacters.text.toString()) // the Arabic field takes the Arabic form
        add.findViewById<EditText>(R.id.et_name).setText("Family car")
        add.save()
        val saved = backend.store.vehicles.values.single()
        assertEquals("1234ABD", saved.plateNumber)
        assertEquals("PRIVATE", saved.plateType)
        assertEquals("SEDAN", saved.vehicleType)
        assertEquals("Family car", saved.name)
        assertTrue(saved.isSaudi)
    }

    @Test
    fun anotherCountrysPlateNeedsNoPlateType() {
        user("500000203")
        val add = openAddScreen()
        // Tab index 1 selects the non-Saudi plate form, so only the car type is chosen next.
        add.binding.layoutTabs.layoutTabsPlateType.getTabAt(1)!!.select()
        add.chooseTypes(plateType = false)
        add.binding.layoutPlateNumberInput.etOtherPlateNumber.setText("DXB 5521")
        add.findViewById<EditText>(R.id.et_name).setText("Rental")
        add.save()
        val saved = backend.store.vehicles.values.single()
        // The stored plate drops the space: DXB 5521 becomes DXB5521, saved with isSaudi false.
        assertEquals("DXB5521", saved.plateNumber)
        assertFalse(saved.isSaudi)
    }

    @Test
    fun anUntouchedAddFormOffersNoDeleteAndNoSave() {
        user("500000207")
        val add = openAddScreen()
        // With no vehicle passed in, the screen is in add mode: delete is gone and save stays
        // disabled while the form is empty.
        assertEquals(View.GONE, add.findViewById<View>(R.id.btn_delete_vehicle).visibility)
        assertFalse(add.findViewById<View>(R.id.btn_save).isEnabled)
    }

    @Test
    fun aVehicleIsRenamedThenDeletedFromTheList() {
        backend.store.vehicles["V-2"] = VehicleRec("V-2", user("500000204"), "Family car", "1234ABD", "SEDAN", "PRIVATE", true)
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_vehicles)
        waitUntil { rows.adapter?.itemCount == 1 }
        // Tapping a row records an edit intent for that vehicle; the screen built from it loads
        // the record and the type lookups.
        rows.row(0).performClick()
        val edit = Robolectric.buildActivity(AddVehicleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        // The edit form fills in steps, so the wait covers both the loaded name and the car-type
        // label resolved from SEDAN.
        waitUntil { name.text.toString() == "Family car" && edit.binding.tvCarType.text.toString() == "Sedan" } // both lookups are in
        name.setText("Work car")
        edit.save()
        assertEquals("Work car", backend.store.vehicles.getValue("V-2").name)

        // The list activity is still alive, so its row is clicked again and records a new intent
        // for the second edit screen.
        rows.row(0).performClick()
        val again = Robolectric.buildActivity(AddVehicleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val delete = again.findViewById<View>(R.id.btn_delete_vehicle)
        // Delete shows only for an existing vehicle, once it has loaded.
        waitUntil { delete.visibility == View.VISIBLE }
        delete.performClick()
        waitUntil { again.isFinishing }
        assertTrue(backend.store.vehicles.isEmpty())
    }

    @Test
    fun withoutAPlateSaveStaysOffAndWithoutANameTheServerRefuses() {
        user("500000205")
        val add = openAddScreen()
        add.chooseTypes()
        val save = add.findViewById<View>(R.id.btn_save)
        // With the types chosen but no plate typed, save is still off; typing the plate is what
        // enables it.
        assertFalse(save.isEnabled)
        add.typePlate("1234", "ABD")
        waitUntil { save.isEnabled }
        save.performClick()
        // The server's refusal reaches the user as a toast with its message, and the screen stays
        // open with nothing stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "name is required" }
        assertFalse(add.isFinishing)
        assertTrue(backend.store.vehicles.isEmpty())
    }

    companion object {
        /**
         * Kept in the companion so the server starts once per class; JvmStatic lets JUnit find
         * BeforeClass and AfterClass as static methods.
         */
        private lateinit var backend: ParkingBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
