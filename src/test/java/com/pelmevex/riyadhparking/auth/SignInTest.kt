/*
 * Robolectric tests that drive the sign-in flows of AuthActivity (sign-up, mobile login with OTP,
 * the country sheet, guest entry and Nafath) against a ParkingBackend started once for the class,
 * before the app. Each test opens the activity in one AuthOpenType mode through open, which first
 * caches a push token in preferences. The test then steps through the screens, calling waitUntil
 * after each action because backend answers come back off the main thread. Success is read from
 * the next activity the app started, or from error views becoming visible. OTP codes are taken
 * from backend.lastOtp, keyed by "966" plus the mobile number.
 */
package com.pelmevex.riyadhparking.auth

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.presentation.auth.login.view.LoginFragment
import com.pelmevex.riyadhparking.presentation.auth.nafath.view.NafathFragment
import com.pelmevex.riyadhparking.presentation.auth.otp.view.OtpFragment
import com.pelmevex.riyadhparking.presentation.auth.signUp.view.SignupFragment
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Instant
import stub.backend.ParkingBackend
import stub.backend.UserRec

@RunWith(AppTestRunner::class)
class SignInTest {

    companion object {
        /**
         * Shared by every test in the class, so users registered by one test stay in the store for
         * the others.
         */
        private lateinit var backend: ParkingBackend

        /** Started before MyApp, whose injected worker factory builds the app's Retrofit with the base URL. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = ParkingBackend.start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Set again by each open call; the Nafath poll test uses the latest one to pause and resume
     * the activity it opened last.
     */
    private lateinit var controller: ActivityController<AuthActivity>

    /**
     * Checks the condition first, so a condition that is already true returns without idling.
     * Otherwise each round runs the work queued on the main looper, then sleeps 20 ms so
     * background threads such as network calls can progress. After 60 s the check throws an
     * IllegalStateException naming what.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The device's push token is taken as cached, so signing in never asks Firebase's servers. */
    private fun open(type: AuthOpenType): AuthActivity {
        PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app)).setString("firebase_token", "push-token", false)
        controller = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.getStartIntent(app, type.value))
        return controller.setup().get()
    }

    /**
     * Gives the last resumed fragment of type F among the activity's top-level fragments, or null
     * if there is none; child fragments such as the country sheet are not searched.
     */
    private inline fun <reified F : Fragment> AuthActivity.shown(): F? =
        supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The code needs at least four characters, one per box in order: "0427" puts "0", "4", "2" and
     * "7" into boxes 1 to 4. A shorter code throws StringIndexOutOfBoundsException.
     */
    private fun typeOtp(otp: Fragment, code: String) {
        listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4)
            .forEachIndexed { i, id -> otp.requireView().type(id, code[i].toString()) }
    }

    /**
     * Pops the next started activity from the shadow application's queue, so every call consumes
     * an entry. Inside waitUntil this discards other intents until NavigationActivity comes up.
     */
    private fun startedNext(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Leaves the OTP screen right after the create-account click without waiting for the result,
     * so callers wait for the main screen themselves.
     */
    private fun signUp(activity: AuthActivity, name: String, mobile: String) {
        waitUntil("sign-up form") { activity.shown<SignupFragment>() != null }
        val form = activity.shown<SignupFragment>()!!.requireView()
        form.type(R.id.et_name, name)
        form.type(R.id.et_mobile, mobile)
        form.findViewById<android.widget.CheckBox>(R.id.accept_checkBox).isChecked = true
        // Idling lets the form's validation run on the typed values before the send button's state
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.findViewById<View>(R.id.btn_send_code).isEnabled)
        form.findViewById<View>(R.id.btn_send_code).performClick()
        waitUntil("OTP screen") { activity.shown<OtpFragment>() != null }
        val otp = activity.shown<OtpFragment>()!!
        // The OTP is looked up under the full number, so "501112233" is read as "966501112233";
        // the !! fails the test if the backend recorded no code.
        typeOtp(otp, backend.lastOtp("966$mobile")!!)
        otp.requireView().findViewById<View>(R.id.btn_create_account).performClick()
    }

    private fun loginNext(activity: AuthActivity, mobile: String) {
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        val login = activity.shown<LoginFragment>()!!.requireView()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the country reset of onResume
        login.type(R.id.et_mobile, mobile)
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.btn_next).performClick()
    }

    @Test
    fun signUpThenOtpOpensMainScreen() {
        signUp(open(AuthOpenType.SIGN_UP), "Sara Al Amri", "501112233")
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }
    }

    @Test
    fun anInvalidNameTurnsSendCodeOff() {
        val activity = open(AuthOpenType.SIGN_UP)
        waitUntil("sign-up form") { activity.shown<SignupFragment>() != null }
        val form = activity.shown<SignupFragment>()!!.requireView()
        form.type(R.id.et_name, "Sara Al Amri")
        form.type(R.id.et_mobile, "504445566")
        form.findViewById<android.widget.CheckBox>(R.id.accept_checkBox).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.findViewById<View>(R.id.btn_send_code).isEnabled)
        form.type(R.id.et_name, "Sara2")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.findViewById<View>(R.id.btn_send_code).isEnabled)
    }

    @Test
    fun loginWithMobileAndOtpOpensMainScreen() {
        // The number must be registered before it can log in, so the test signs it up and then
        // opens a new AuthActivity in login mode.
        signUp(open(AuthOpenType.SIGN_UP), "Omar Saleh", "502223344")
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }

        val activity = open(AuthOpenType.NORMAL_LOGIN)
        loginNext(activity, "502223344")
        waitUntil("OTP screen") { activity.shown<OtpFragment>() != null }
        // Unlike signUp, no button is clicked after typing: the four digits alone are expected to
        // lead to the main screen.
        typeOtp(activity.shown<OtpFragment>()!!, backend.lastOtp("966502223344")!!)
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }
    }

    @Test
    fun wrongOtpIsRefusedOnScreen() {
        signUp(open(AuthOpenType.SIGN_UP), "Huda Nasser", "503334455")
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }

        val activity = open(AuthOpenType.NORMAL_LOGIN)
        loginNext(activity, "503334455")
        waitUntil("OTP screen") { activity.shown<OtpFragment>() != null }
        val right = backend.lastOtp("966503334455")!!
        // Adds one and wraps at four digits, so "0427" becomes "0428" and "9999" becomes "0000".
        // The result therefore always differs from a four-digit right code.
        val wrong = ((right.toInt() + 1) % 10000).toString().padStart(4, '0')
        val otp = activity.shown<OtpFragment>()!!
        typeOtp(otp, wrong)
        val error = otp.requireView().findViewById<TextView>(R.id.tv_invalid_otp)
        waitUntil("OTP error") { error.visibility == View.VISIBLE }
        // The NavigationActivity started by the sign-up was already consumed by the earlier wait,
        // so null means the wrong code started nothing.
        assertNull(startedNext())
    }

    @Test
    fun unregisteredNumberIsMarkedOnLogin() {
        val activity = open(AuthOpenType.NORMAL_LOGIN)
        // No test in the class registers this number, so the backend does not know it.
        loginNext(activity, "509998877")
        val error = activity.shown<LoginFragment>()!!.requireView().findViewById<View>(R.id.tv_error)
        waitUntil("not-registered mark") { error.visibility == View.VISIBLE }
        assertNull(activity.shown<OtpFragment>())
    }

    @Test
    fun emptyOrShortNumberKeepsNextDisabled() {
        val activity = open(AuthOpenType.NORMAL_LOGIN)
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        val login = activity.shown<LoginFragment>()!!.requireView()
        val next = login.findViewById<View>(R.id.btn_next)
        // Four digits keep Next disabled and nine enable it; clearing the field disables it again.
        login.type(R.id.et_mobile, "5012")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
        login.type(R.id.et_mobile, "501234567")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        login.type(R.id.et_mobile, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
    }

    @Test
    fun countrySheetSetsTheCode() {
        val activity = open(AuthOpenType.NORMAL_LOGIN)
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        val login = activity.shown<LoginFragment>()!!
        // The same 100 ms advance as in loginNext, done before the country button is used.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        login.requireView().findViewById<View>(R.id.btn_country_code).performClick()
        // The sheet lives in the login fragment's child fragment manager under the
        // "CountriesFragment" tag, so shown cannot find it.
        waitUntil("country sheet") { login.childFragmentManager.findFragmentByTag("CountriesFragment")?.view != null }
        val sheet = login.childFragmentManager.findFragmentByTag("CountriesFragment")!!.requireView()
        sheet.type(R.id.et_search, "Kuwait")
        val list = sheet.findViewById<RecyclerView>(R.id.rv_countries)
        waitUntil("one country") {
            // Measuring and laying out the list in a 1000 by 2000 box each round makes it bind its
            // rows. Position 0 then has a holder once the search leaves a single country.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val code = login.requireView().findViewById<TextView>(R.id.btn_country_code)
        waitUntil("code set") { code.text.toString() == "+965" }
    }

    @Test
    fun continueAsGuestGetsTokenThenMainScreen() {
        val activity = open(AuthOpenType.NORMAL_LOGIN)
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        activity.shown<LoginFragment>()!!.requireView().findViewById<View>(R.id.btn_continue_as_guest).performClick()
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }
        // After starting the main screen, the auth activity is expected to finish itself.
        assertTrue(activity.isFinishing)
    }

    /**
     * In NAFATH_ONLY mode the guest button must be hidden, and the national ID field takes the
     * place of the mobile number.
     */
    private fun nafathLogin(activity: AuthActivity, nationalId: String) {
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        val login = activity.shown<LoginFragment>()!!.requireView()
        assertEquals(View.GONE, login.findViewById<View>(R.id.btn_continue_as_guest).visibility)
        login.type(R.id.et_nafath_ID, nationalId)
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("Nafath screen") { activity.shown<NafathFragment>() != null }
    }

    @Test
    fun nafathLoginShowsCodeAndFinishesWhenApproved() {
        // Puts a user with this national ID straight into the backend store, so an approval has an
        // account to sign in to.
        backend.store.users["U-nafath"] = UserRec("U-nafath", "966", "504445566", "Faisal", "Harbi", nationalId = "1012345678", createdAt = Instant.now())
        val activity = open(AuthOpenType.NAFATH_ONLY)
        nafathLogin(activity, "1012345678")
        val code = activity.shown<NafathFragment>()!!.requireView().findViewById<TextView>(R.id.tv_verification_code)
        assertTrue(code.text.isNotEmpty())
        // Polled every 3 s until the stand-in approves, which signs the identity's account in.
        waitUntil("approval") {
            // Each round moves the looper clock ahead by the 3 s poll interval, so a poll can fire
            // without waiting 3 real seconds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            startedNext() == NavigationActivity::class.java.name
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nafathLoginOfAnIdentityWithNoAccountOpensSignUp() {
        // No user with this national ID is seeded, so the flow is expected to end on the sign-up
        // form, not on the main screen.
        val activity = open(AuthOpenType.NAFATH_ONLY)
        nafathLogin(activity, "1098765432")
        waitUntil("sign-up form") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            activity.shown<SignupFragment>() != null
        }
        assertNull(startedNext())
    }

    @Test
    fun returningFromTheNafathAppKeepsOnePollGoing() {
        val activity = open(AuthOpenType.NAFATH_ONLY)
        nafathLogin(activity, "1055555555")
        // single throws unless the backend holds exactly one Nafath request for this ID; its polls
        // field counts the status polls the backend has answered.
        val request = backend.store.nafath.values.single { it.nationalId == "1055555555" }
        waitUntil("first poll") { request.polls == 1 }
        // Starting from -100 gives a known base for counting the polls that follow: -99 after the
        // first return and -98 after the second.
        request.polls = -100 // the request stays waiting
        // Each pause and resume, like coming back from the Nafath app, must add exactly one poll,
        // so -99 is expected for i = 0 and -98 for i = 1.
        repeat(2) { i ->
            controller.pause().resume()
            waitUntil("poll on return") { request.polls == -99 + i }
        }
        Thread.sleep(1000) // the last answer reaches the main looper, which then waits 3 s to poll again
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        waitUntil("next poll") { request.polls >= -97 }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // One scheduled poll after the 3 s step takes the count to -97. The extra sleep and idle
        // would show any further poll, so a count above -97 means the resumes left a second
        // polling loop running.
        assertEquals(-97, request.polls)
    }
}
