/*
 * Signs a phone number up end to end by wiring the app's own modules by hand: preferences, token
 * manager, token interceptor, Retrofit, and the auth and notification repositories. An OTP is
 * requested, read back from the backend under the 966-prefixed number, and submitted with a first
 * name through SignupUseCase, which takes the same preferences. A push token is then registered
 * through the same client. Every step must end in Result.Success, or signUp throws with the
 * server's message.
 */
package com.pelmevex.riyadhparking.profile

import android.provider.Settings
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.data.remote.NotificationsApi
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.data.repository.AuthRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.NotificationsRepositoryImpl
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SignupUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.di.UtilitiesModule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stub.backend.ParkingBackend

/** Signs [phone] up through the app's auth use cases against [backend] (tokens saved as the app saves them) and registers a push token. */
internal fun signUp(backend: ParkingBackend, phone: String, name: String = "Sara Al Amri") {
    val app = RuntimeEnvironment.getApplication()
    val prefs = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))
    val tokens = UtilitiesModule.provideTokenManager(app, prefs)
    // Declared before it exists because the refresh manager needs the API while the API needs the
    // Retrofit built with the interceptor; the lambda reads it only when called, after the
    // assignment below.
    lateinit var authApi: AuthApi
    val interceptor = UtilitiesModule.provideTokenInterceptor(tokens, UtilitiesModule.provideTokenRefreshManager({ authApi }, tokens))
    val retrofit = RetrofitModule.provideRetrofit(UtilitiesModule.provideUnSafeOkHttpClient(interceptor))
    authApi = retrofit.create(AuthApi::class.java)
    val network = UtilitiesModule.provideNetworkUtility(app, prefs, interceptor)
    val auth = AuthRepositoryImpl(network, authApi)
    val number = hashMapOf<String, Any>("phoneNumber" to phone, "countryCode" to "966")
    // Gives each phone its own device id, e.g. phone 500000201 sets ANDROID_ID to
    // device-500000201.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$phone")
    // Turns any non-Success into an IllegalStateException carrying the Error's message, or an
    // empty message when the result is not an Error.
    fun Result<*>.ok() = check(this is Result.Success) { (this as? Result.Error)?.error?.message.orEmpty() }
    runBlocking {
        // last() waits for the flow's final emission, so any earlier states are skipped and only
        // the outcome is checked.
        SendOtpUseCase(auth)(HashMap(number + ("isSignup" to true))).last().ok()
        // OTPs are looked up by country code plus number, e.g. 966 and 500000201 give
        // 966500000201; the !! fails if no OTP was recorded.
        val otp = backend.lastOtp("966$phone")!!
        SignupUseCase(prefs, auth)(HashMap(number + mapOf("firstName" to name, "otp" to otp))).last().ok()
        val notifications = NotificationsRepositoryImpl(network, retrofit.create(NotificationsApi::class.java))
        // Runs after signup, once the token manager holds the new session; the registered token is
        // fcm- followed by the phone.
        AddNotificationTokenUseCase(app, notifications)("fcm-$phone").last().ok()
    }
}
