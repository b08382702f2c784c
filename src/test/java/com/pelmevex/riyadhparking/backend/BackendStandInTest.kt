package com.pelmevex.riyadhparking.backend

import android.content.Context
import com.google.gson.Gson
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.data.remote.TicketsApi
import com.pelmevex.riyadhparking.data.remote.VehiclesApi
import com.pelmevex.riyadhparking.data.remote.ZonesApi
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.data.repository.AuthRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.TicketRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.VehiclesRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.ZonesRepositoryImpl
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.common.di.UtilitiesModule
import com.pelmevex.riyadhparking.presentation.common.utils.JwtUtils
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkError
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stub.backend.ParkingBackend

/** The app's repositories over its real Retrofit/OkHttp stack against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private lateinit var backend: ParkingBackend
    private lateinit var prefs: PreferencesUtility
    private lateinit var tokens: TokenManager
    private lateinit var retrofit: Retrofit
    private lateinit var network: NetworkUtility
    private lateinit var auth: AuthRepositoryImpl

    @Before
    fun setUp() {
        backend = ParkingBackend.start().useAsAppBackend()
        val context: Context = RuntimeEnvironment.getApplication()
        prefs = PreferencesUtility(context.getSharedPreferences(PrefsConstants.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE))
        tokens = UtilitiesModule.provideTokenManager(context, prefs)
        lateinit var authApi: AuthApi
        val interceptor = UtilitiesModule.provideTokenInterceptor(tokens, UtilitiesModule.provideTokenRefreshManager({ authApi }, tokens))
        retrofit = RetrofitModule.provideRetrofit(UtilitiesModule.provideUnSafeOkHttpClient(interceptor))
        authApi = retrofit.create(AuthApi::class.java)
        network = UtilitiesModule.provideNetworkUtility(context, prefs, interceptor)
        auth = AuthRepositoryImpl(network, authApi)
    }

    @After
    fun tearDown() = backend.stop()

    private fun <T : Any> Flow<Result<T>>.outcome(): Result<T> = runBlocking { last() }
    private fun <T : Any> Flow<Result<T>>.data(): T = when (val r = outcome()) {
        is Result.Success -> r.data
        is Result.Error -> throw AssertionError("${r.error.code}: ${r.error.message}")
        is Result.Loading -> throw AssertionError("still loading")
    }

    private fun number(phone: String, vararg more: Pair<String, Any>) = hashMapOf<String, Any>("phoneNumber" to phone, "countryCode" to "966", *more)

    /** Signs the number up, then logs it in by the OTP texted to it, keeping the tokens as LoginUseCase does. */
    private fun logIn(phone: String) {
        auth.sendOtp(number(phone, "isSignup" to true)).data()
        auth.signup(number(phone, "firstName" to "Sara", "otp" to backend.lastOtp("966$phone")!!)).data()
        auth.sendOtp(number(phone, "isSignup" to false)).data()
        val token = auth.login(number(phone, "otp" to backend.lastOtp("966$phone")!!)).data().tokenDto
        prefs.setString(PrefsConstants.USER_TOKEN, token.token, false)
        prefs.setString(PrefsConstants.REFRESH_TOKEN, token.refreshToken, false)
        prefs.setBoolean(PrefsConstants.IS_LOGIN, true, false)
    }

    @Test
    fun logInByOtpGivesATokenTheAppReadsAsTheUser() {
        logIn("500000001")

        val user = Gson().fromJson(JwtUtils.getJwtBody(tokens.userToken), User::class.java)
        assertEquals("500000001", user.phoneNumber)
        assertEquals("Sara", user.firstName)
        assertNotEquals(null, user.id)
    }

    @Test
    fun wrongOtpIsRefused() {
        auth.sendOtp(number("500000002", "isSignup" to true)).data()
        val wrong = if (backend.lastOtp("966500000002") == "0000") "1111" else "0000"

        val refused = auth.signup(number("500000002", "otp" to wrong)).outcome() as Result.Error
        assertEquals(400, refused.error.code)
        val notRegistered = auth.sendOtp(number("500000002", "isSignup" to false)).outcome() as Result.Error
        assertEquals(NetworkError.NOT_FOUND.code, notRegistered.error.code)
    }

    @Test
    fun vehicleAddedIsListedAndBookedAtTheZonePriceTimesHours() {
        logIn("500000003")
        val vehicles = VehiclesRepositoryImpl(network, retrofit.create(VehiclesApi::class.java))
        val zones = ZonesRepositoryImpl(network, retrofit.create(ZonesApi::class.java))
        val tickets = TicketRepositoryImpl(network, retrofit.create(TicketsApi::class.java))
        fun part(s: String) = s.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        vehicles.addVehicle(null, part("Family car"), part("1234ABD"), part("SEDAN"), part("PRIVATE"), part("true")).data()
        val listed = vehicles.getUserVehicles(null).data().vehiclesData.vehiclesDto.single()
        assertEquals("1234ABD", listed.plateNumber)

        val zone = zones.getNearestZones(lat = 24.6950, lng = 46.6850).data().zonesData.zonesDto.first()
        val cost = zones.getZoneCostTime(zone.id, null, 3).data().costData
        assertEquals(zone.price * 3, cost.cost.toDouble(), 0.001)
        val ticketId = tickets.initiateTicket(hashMapOf("siteId" to zone.id, "vehicleId" to listed.id!!, "numberOfHours" to 3,
            "startTime" to cost.startTime, "endTime" to cost.endTime, "totalCost" to cost.cost, "ticketSource" to "ANDROID")).data().data.ticketId
        val ticket = tickets.confirmTicket(hashMapOf("ticketId" to ticketId, "checkoutId" to "TRAN-1")).data().ticketDto
        assertEquals(zone.price * 3, ticket.totalCost, 0.001)
        assertEquals(zone.id, ticket.zoneDto.id)
    }
}
