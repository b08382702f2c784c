package com.pelmevex.riyadhparking.auth

// Held in build/pending-tests until branch `backend` lands: `Backend` below stands for its in-process
// start (free loopback port) and its SMS console (the last OTP sent to a number); adapt the three
// calls marked BACKEND to its real API, then move this file to src/test/java/.../auth/.

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SignInTest {

    companion object {
        private lateinit var backend: Backend // BACKEND

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start() // BACKEND
            System.setProperty(RetrofitModule.BASE_URL_PROPERTY, backend.baseUrl)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun open(type: AuthOpenType) =
        Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.getStartIntent(app, type.value)).setup().get()

    private inline fun <reified F : Fragment> AuthActivity.shown(): F? =
        supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun typeOtp(otp: Fragment, code: String) {
        listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4)
            .forEachIndexed { i, id -> otp.requireView().type(id, code[i].toString()) }
    }

    private fun startedNext(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun signUp(activity: AuthActivity, name: String, mobile: String) {
        waitUntil("sign-up form") { activity.shown<SignupFragment>() != null }
        val form = activity.shown<SignupFragment>()!!.requireView()
        form.type(R.id.et_name, name)
        form.type(R.id.et_mobile, mobile)
        form.findViewById<android.widget.CheckBox>(R.id.accept_checkBox).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<View>(R.id.btn_send_code).performClick()
        waitUntil("OTP screen") { activity.shown<OtpFragment>() != null }
        val otp = activity.shown<OtpFragment>()!!
        typeOtp(otp, backend.lastOtp("966", mobile)) // BACKEND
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
    fun loginWithMobileAndOtpOpensMainScreen() {
        signUp(open(AuthOpenType.SIGN_UP), "Omar Saleh", "502223344")
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }

        val activity = open(AuthOpenType.NORMAL_LOGIN)
        loginNext(activity, "502223344")
        waitUntil("OTP screen") { activity.shown<OtpFragment>() != null }
        typeOtp(activity.shown<OtpFragment>()!!, backend.lastOtp("966", "502223344")) // BACKEND
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }
    }

    @Test
    fun wrongOtpIsRefusedOnScreen() {
        signUp(open(AuthOpenType.SIGN_UP), "Huda Nasser", "503334455")
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }

        val activity = open(AuthOpenType.NORMAL_LOGIN)
        loginNext(activity, "503334455")
        waitUntil("OTP screen") { activity.shown<OtpFragment>() != null }
        val right = backend.lastOtp("966", "503334455") // BACKEND
        val wrong = ((right.toInt() + 1) % 10000).toString().padStart(4, '0')
        val otp = activity.shown<OtpFragment>()!!
        typeOtp(otp, wrong)
        val error = otp.requireView().findViewById<TextView>(R.id.tv_invalid_otp)
        waitUntil("OTP error") { error.visibility == View.VISIBLE }
        assertNull(startedNext())
    }

    @Test
    fun unregisteredNumberIsMarkedOnLogin() {
        val activity = open(AuthOpenType.NORMAL_LOGIN)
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
    fun continueAsGuestGetsTokenThenMainScreen() {
        val activity = open(AuthOpenType.NORMAL_LOGIN)
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        activity.shown<LoginFragment>()!!.requireView().findViewById<View>(R.id.btn_continue_as_guest).performClick()
        waitUntil("main screen") { startedNext() == NavigationActivity::class.java.name }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nafathLoginShowsCodeAndFinishesWhenApproved() {
        val activity = open(AuthOpenType.NAFATH_ONLY)
        waitUntil("login screen") { activity.shown<LoginFragment>() != null }
        val login = activity.shown<LoginFragment>()!!.requireView()
        assertEquals(View.GONE, login.findViewById<View>(R.id.btn_continue_as_guest).visibility)
        login.type(R.id.et_nafath_ID, "1012345678")
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("Nafath screen") { activity.shown<NafathFragment>() != null }
        val code = activity.shown<NafathFragment>()!!.requireView().findViewById<TextView>(R.id.tv_verification_code)
        assertTrue(code.text.isNotEmpty())
        // Polled every 3 s until the stand-in approves; an unknown identity goes on to sign up.
        waitUntil("approval") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            activity.isFinishing || activity.shown<SignupFragment>() != null
        }
    }
}
