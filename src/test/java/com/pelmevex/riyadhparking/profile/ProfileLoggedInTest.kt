/*
 * Covers the profile tab of a signed-up user against the ParkingBackend test server. NoPushService
 * shadows the push service so that token deletions can be counted. Each test calls signUp with its
 * own phone number, then either opens NavigationActivity on the profile tab or builds
 * EditProfileActivity directly, and acts through the views. It then checks both the server's store
 * (users, device tokens, media, favourites, outbox) and the app's shared preferences. Logout and
 * account deletion must end on AuthActivity with the login flag cleared. Edits must reach the
 * stored user and come back in the result intent.
 */
package com.pelmevex.riyadhparking.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.home.MainScreen.row
import com.pelmevex.riyadhparking.home.MainScreen.tapRow
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.profile.edit.view.EditProfileActivity
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.presentation.profile.delete.confirmation.view.DeleteAccountConfirmationFragment
import com.pelmevex.riyadhparking.start.StartApp
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.google.firebase.messaging.NoPushService
import stub.backend.ParkingBackend

/**
 * The profile, editing it, my favourites and deleting the account, from the profile tab of a
 * signed-up user, against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [NoPushService::class])
class ProfileLoggedInTest {
    /**
     * Getters, so each use reads the application and preferences of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferencesModule.provideSharedPreferences(app)
    private lateinit var activity: NavigationActivity

    @Before
    fun setUp() {
        // deletedTokens is shared across tests, so it is zeroed before each one; the logout test
        // expects exactly 1 afterwards.
        NoPushService.deletedTokens = 0
        StartApp.startProviders()
        // The device already has its push token, so the app does not ask Firebase for one.
        prefs.edit().putString("firebase_token", "fcm-device").commit()
    }

    private fun openProfileTab(): View {
        // Built fresh on each call and kept in activity, which current reads.
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        // The profile fragment is looked up by tag and its view awaited, because selecting the tab
        // swaps fragments asynchronously.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ProfileFragment")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.requireView()
    }

    /**
     * Returns whichever fragment fills the main container now. The deletion flow replaces the
     * profile there with its confirmation screen.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** From the profile: delete account, confirm, and the OTP sheet once its code was texted. */
    private fun openDeletionOtpSheet(phone: String): Fragment {
        // Signs up first, since deleting needs a logged-in account.
        signUp(backend, phone)
        openProfileTab().findViewById<View>(R.id.btn_delete_account).performClick()
        waitUntil { current() is DeleteAccountConfirmationFragment }
        current()!!.requireView().findViewById<View>(R.id.btn_delete_account).performClick()
        // Lets the confirmation dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sheet is read only after the server's outbox holds a text to this phone containing
        // deactivat, so lastOtp has a code for it.
        waitUntil { backend.outbox.any { it.to.endsWith(phone) && it.text.contains("deactivat") } }
        // The OTP sheet is a child of the confirmation fragment and is found by tag.
        return current()!!.childFragmentManager.findFragmentByTag("DeleteAccountOTPFragment")!!
    }

    /**
     * Puts one character into each of the four boxes. code must have at least four characters, or
     * code[i] throws.
     */
    private fun Fragment.typeOtp(code: String) = listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4)
        .forEachIndexed { i, id -> requireView().findViewById<EditText>(id).setText(code[i].toString()) }

    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as not shown.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aLoggedInUserSeesTheirNameAndLogOutEndsTheSession() {
        // The profile is expected to show the sign-up name in a shorter form. The device token
        // stored under device- plus the phone shows that login registered this device.
        signUp(backend, "500000101", "Sara Al Amri")
        val profile = openProfileTab()
        waitUntil { profile.findViewById<TextView>(R.id.tv_name).text.toString() == "Sara Amri" }
        assertTrue(profile.shown(R.id.btn_logout))
        assertTrue(backend.store.deviceTokens.containsKey("device-500000101"))

        profile.findViewById<View>(R.id.btn_logout).performClick()
        // Logout must open AuthActivity, remove the device token on the server, clear the login
        // flag and user token, and delete the push token exactly once.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthActivity::class.java.name }
        assertFalse(backend.store.deviceTokens.containsKey("device-500000101"))
        // With true as the default, only a stored false passes.
        assertFalse(prefs.getBoolean(PrefsConstants.IS_LOGIN, true))
        assertFalse(prefs.contains(PrefsConstants.USER_TOKEN))
        assertEquals(1, NoPushService.deletedTokens)
    }

    @Test
    fun deletingTheAccountWithTheTextedOtpDeactivatesItAndReturnsToLogIn() {
        val sheet = openDeletionOtpSheet("500000102")
        // The right code, read from the server by the full number with 966 in front.
        sheet.typeOtp(backend.lastOtp("966500000102")!!)
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthActivity::class.java.name }
        // The account is deactivated on the server, the user is logged out locally, and the
        // navigation activity is finishing.
        assertTrue(backend.store.users.values.single { it.phoneNumber == "500000102" }.deactivated)
        assertFalse(prefs.getBoolean(PrefsConstants.IS_LOGIN, true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongDeletionOtpIsShownAsInvalidAndKeepsTheAccount() {
        val sheet = openDeletionOtpSheet("500000103")
        // Types 1111 if the real code is 0000 and 0000 otherwise, so the typed code is always
        // wrong.
        sheet.typeOtp(if (backend.lastOtp("966500000103") == "0000") "1111" else "0000")
        val invalid = sheet.requireView().findViewById<TextView>(R.id.tv_invalid_otp)
        waitUntil { invalid.visibility == View.VISIBLE }
        assertEquals("The OTP is not correct", invalid.text.toString())
        assertFalse(backend.store.users.values.single { it.phoneNumber == "500000103" }.deactivated)
        // With false as the default, only a stored true passes: the session survives.
        assertTrue(prefs.getBoolean(PrefsConstants.IS_LOGIN, false))
    }

    @Test
    fun editingTheProfileSendsTheNewNameAndRemovesThePhoto() {
        signUp(backend, "500000104", "Sara Al Amri")
        val user = backend.store.users.values.single { it.phoneNumber == "500000104" }
        // An image id on the server user makes the edit screen show its image controls, which the
        // wait below checks.
        user.imageId = "M-PHOTO"
        openProfileTab().findViewById<View>(R.id.btn_edit_profile).performClick()
        // Built from the intent the profile started, so it carries what the profile passed.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        // startsWith allows the field to hold more than the name given at sign-up.
        waitUntil { name.text.startsWith("Sara Al Amri") && edit.findViewById<View>(R.id.group_update_image).visibility == View.VISIBLE }

        name.setText("Huda Nasser")
        edit.findViewById<View>(R.id.btn_delete_image).performClick()
        edit.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Huda Nasser", user.firstName)
        // Deleting the photo and saving must clear the stored user's imageId.
        assertNull(user.imageId)
        @Suppress("DEPRECATION")
        assertEquals("Huda Nasser", shadowOf(edit).resultIntent.getParcelableExtra<User>("user")!!.firstName)
    }

    @Test
    fun savingTheProfileUneditedKeepsTheFirstName() {
        signUp(backend, "500000107", "Sara")
        val user = backend.store.users.values.single { it.phoneNumber == "500000107" }
        // A last name is set directly on the stored user, so the screen loads a user with both
        // names.
        user.lastName = "Al Amri"
        // Built with no start intent; the name field still fills, which the wait below checks.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        waitUntil { name.text.isNotEmpty() }

        edit.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { edit.isFinishing }
        // Saving without edits must leave firstName exactly as it was given at sign-up, without
        // the last name added.
        assertEquals("Sara", user.firstName)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen shows the picked photo through ImageDecoder
    fun aPhotoChosenFromTheDeviceIsUploadedAsTheProfileImage() {
        signUp(backend, "500000106")
        val user = backend.store.users.values.single { it.phoneNumber == "500000106" }
        // mkdirs is needed because ImageIO.write does not create the picked directory.
        val photo = File(app.cacheDir, "picked/me.png").apply { parentFile!!.mkdirs() }
        // A 4 by 4 RGB image written as PNG, so the file holds a real image the screen can decode.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        waitUntil { name.text.startsWith("Sara") }

        edit.findViewById<View>(R.id.btn_upload_file).performClick()
        waitUntil { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(edit).nextStartedActivityForResult.intent
        // The upload button must ask for content with ACTION_GET_CONTENT, and the file URI is
        // returned as the chosen item.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload layout hiding shows that the picked photo was taken in.
        waitUntil { edit.findViewById<View>(R.id.layout_upload_new_image).visibility == View.GONE }
        edit.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { edit.isFinishing }

        val uploaded = backend.store.media.getValue(user.imageId!!)
        // The server must store the upload under the form name image with the file's own name, and
        // its bytes must match the file exactly.
        assertEquals("image" to "me.png", uploaded.name to uploaded.fileName)
        assertTrue(uploaded.bytes.contentEquals(photo.readBytes()))
        // The returned user's imageUrl must end with media/ followed by the new image id.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(edit).resultIntent.getParcelableExtra<User>("user")!!.imageUrl.endsWith("media/${user.imageId}"))
    }

    @Test
    fun myFavouritesBookFromOneAndTheHeartRemovesAnother() {
        signUp(backend, "500000105")
        val userId = backend.store.users.values.single { it.phoneNumber == "500000105" }.id
        // linkedSetOf keeps insertion order, and the checks below expect Z-OLAYA at row 0 and
        // Z-MALAZ at row 1.
        backend.store.favourites[userId] = linkedSetOf("Z-OLAYA", "Z-MALAZ")
        openProfileTab().findViewById<View>(R.id.btn_my_favourites).performClick()
        waitUntil { current()?.view?.findViewById<RecyclerView>(R.id.rv_favourites)?.adapter?.itemCount == 2 }
        val rows = current()!!.requireView().findViewById<RecyclerView>(R.id.rv_favourites)
        // Row 0's title is expected to be the name the server gives zone Z-OLAYA.
        assertEquals("Olaya Street", rows.row(0).findViewById<TextView>(R.id.tv_title).text.toString())

        // Tapping select on row 0 starts BookingActivity with that row's zone in the zone extra.
        rows.tapRow(0, R.id.btn_select)
        val booking = shadowOf(app).nextStartedActivity
        assertEquals(BookingActivity::class.java.name, booking.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("Z-OLAYA", booking.getParcelableExtra<Zone>("zone")!!.id)

        // The heart on row 1 removes Z-MALAZ from the favourites, leaving one row on screen and
        // only Z-OLAYA on the server.
        rows.tapRow(1, R.id.iv_fav)
        waitUntil { rows.adapter?.itemCount == 1 }
        assertEquals(setOf("Z-OLAYA"), backend.store.favourites[userId])
    }

    /**
     * One server serves every test in the class and its store is never reset here. Each test
     * therefore keeps to its own phone number, 500000101 to 500000107.
     */
    companion object {
        private lateinit var backend: ParkingBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
