// Draft (wave 2, w-profile): compiled and run once; each logged-in case timed out because the logged-in home tab, opened first by NavigationActivity, throws on the main thread (FirebaseMessaging.getInstance in GetFirebaseTokenUseCase, MessageCenter.shared before Airship takeOff in GetNotificationsUseCase). Move to src/test/java/.../profile/ once those run in tests.
package com.pelmevex.riyadhparking.profile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.presentation.profile.edit.view.EditProfileActivity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.pelmevex.riyadhparking.presentation.profile.delete.confirmation.view.DeleteAccountConfirmationFragment
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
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
import stub.backend.ParkingBackend

/** The main screen's profile tab against the backend stand-in: guest and logged-in options, log out. */
@RunWith(AppTestRunner::class)
class ProfileTabLoggedInTest {
    private lateinit var backend: ParkingBackend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() { backend = ParkingBackend.start().useAsAppBackend() }

    @After
    fun tearDown() = backend.stop()

    private lateinit var activity: NavigationActivity

    private fun openProfileTab(): View {
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ProfileFragment")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.requireView()
    }

    /** From the profile: delete account, confirm, and the OTP sheet once its code was texted. */
    private fun openDeletionOtpSheet(phone: String): Fragment {
        signUp(backend, phone)
        openProfileTab().findViewById<View>(R.id.btn_delete_account).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DeleteAccountConfirmationFragment }
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
            .findViewById<View>(R.id.btn_delete_account).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { backend.outbox.any { it.text.contains("deactivate") } }
        val confirmation = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        return confirmation.childFragmentManager.findFragmentByTag("DeleteAccountOTPFragment")!!
    }

    private fun Fragment.typeOtp(code: String) = listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4)
        .forEachIndexed { i, id -> requireView().findViewById<EditText>(id).setText(code[i].toString()) }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aGuestIsOfferedLogInAndSignUpOnly() {
        val profile = openProfileTab()
        waitUntil { profile.shown(R.id.btn_login) }
        assertTrue(profile.shown(R.id.btn_sing_up))
        assertFalse(profile.shown(R.id.btn_logout))
        assertFalse(profile.shown(R.id.btn_edit_profile))
    }

    @Test
    fun aLoggedInUserSeesTheirNameAndLogOutEndsTheSession() {
        signUp(backend, "500000101", "Sara Al Amri")
        val profile = openProfileTab()
        waitUntil { profile.findViewById<TextView>(R.id.tv_name).text.toString() == "Sara Amri" }
        assertTrue(profile.shown(R.id.btn_logout))
        assertFalse(profile.shown(R.id.btn_login))

        profile.findViewById<View>(R.id.btn_logout).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthActivity::class.java.name }
        assertTrue(backend.store.deviceTokens.isEmpty())
        val prefs = SharedPreferencesModule.provideSharedPreferences(app)
        assertFalse(prefs.getBoolean(PrefsConstants.IS_LOGIN, true))
        assertFalse(prefs.contains(PrefsConstants.USER_TOKEN))
    }

    @Test
    fun deletingTheAccountWithTheTextedOtpDeactivatesItAndReturnsToLogIn() {
        val sheet = openDeletionOtpSheet("500000102")
        sheet.typeOtp(backend.lastOtp("966500000102")!!)
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthActivity::class.java.name }
        assertTrue(backend.store.users.values.single().deactivated)
        assertFalse(SharedPreferencesModule.provideSharedPreferences(app).getBoolean(PrefsConstants.IS_LOGIN, true))
    }

    @Test
    fun aWrongDeletionOtpIsShownAsInvalidAndKeepsTheAccount() {
        val sheet = openDeletionOtpSheet("500000103")
        sheet.typeOtp(if (backend.lastOtp("966500000103") == "0000") "1111" else "0000")
        val invalid = sheet.requireView().findViewById<TextView>(R.id.tv_invalid_otp)
        waitUntil { invalid.visibility == View.VISIBLE }
        assertEquals("The OTP is not correct", invalid.text.toString())
        assertFalse(backend.store.users.values.single().deactivated)
        assertTrue(SharedPreferencesModule.provideSharedPreferences(app).getBoolean(PrefsConstants.IS_LOGIN, false))
    }

    @Test
    fun editingTheNameSavesItOnTheServerAndReturnsTheUser() {
        signUp(backend, "500000104", "Sara Al Amri")
        openProfileTab().findViewById<View>(R.id.btn_edit_profile).performClick()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        waitUntil { name.text.startsWith("Sara Al Amri") }

        name.setText("Huda Nasser")
        edit.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Huda Nasser", backend.store.users.values.single().firstName)
        @Suppress("DEPRECATION")
        assertEquals("Huda Nasser", shadowOf(edit).resultIntent.getParcelableExtra<User>("user")!!.firstName)
    }

    @Test
    fun myFavouritesListsTheUsersZonesAndTheHeartRemovesOne() {
        signUp(backend, "500000105")
        backend.store.favourites[backend.store.users.keys.single()] = linkedSetOf("Z-OLAYA", "Z-MALAZ")
        openProfileTab().findViewById<View>(R.id.btn_my_favourites).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view?.findViewById<RecyclerView>(R.id.rv_favourites)?.adapter?.itemCount == 2 }
        val rows = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<RecyclerView>(R.id.rv_favourites)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Olaya Street", first.findViewById<TextView>(R.id.tv_title).text.toString())

        first.findViewById<View>(R.id.iv_fav).performClick()
        waitUntil { rows.adapter?.itemCount == 1 }
        assertEquals(setOf("Z-MALAZ"), backend.store.favourites.values.single())
    }
}
