package com.pelmevex.riyadhparking.data

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.data.remote.LookupsApi
import com.pelmevex.riyadhparking.data.remote.ZonesApi
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.data.repository.AuthRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.LookupsRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.ZonesRepositoryImpl
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.common.di.UtilitiesModule
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The network layer as UtilitiesModule and RetrofitModule join it, against a server on loopback. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<Pair<String, Map<String, String?>>>()
    private val replies = HashMap<String, (HttpExchange) -> Pair<Int, String>>()
    private lateinit var prefs: PreferencesUtility
    private lateinit var networkUtility: NetworkUtility
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/spsr-api/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/spsr-api/")
            requests += path + "?" + exchange.requestURI.query.orEmpty() to
                listOf("Authorization", "Accept-Language", "App-Version", "Platform")
                    .associateWith { exchange.requestHeaders.getFirst(it) }
            val (status, body) = replies[path]?.invoke(exchange) ?: (404 to """{"code":404,"message":"no such path"}""")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/spsr-api/")

        val context: Context = RuntimeEnvironment.getApplication()
        prefs = PreferencesUtility(context.getSharedPreferences(PrefsConstants.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE))
        val tokenManager = UtilitiesModule.provideTokenManager(context, prefs)
        lateinit var authApi: AuthApi
        val refreshManager = UtilitiesModule.provideTokenRefreshManager({ authApi }, tokenManager)
        val interceptor = UtilitiesModule.provideTokenInterceptor(tokenManager, refreshManager)
        retrofit = RetrofitModule.provideRetrofit(UtilitiesModule.provideUnSafeOkHttpClient(interceptor))
        authApi = retrofit.create(AuthApi::class.java)
        networkUtility = UtilitiesModule.provideNetworkUtility(context, prefs, interceptor)
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(RetrofitModule.BASE_URL_PROPERTY)
    }

    @Test
    fun repositoryCallCarriesTheHeadersAndMapsTheReply() = runBlocking {
        prefs.setBoolean(PrefsConstants.IS_LOGIN, true)
        prefs.setString(PrefsConstants.USER_TOKEN, "user-token")
        replies["lookups"] = {
            200 to """{"code":200,"message":"OK","data":[{"id":"7","typeId":"CAR_TYPE","codeKey":"SEDAN",
                "sortOrder":1,"codeValue":{"ar":"سيدان","en":"Sedan"},"parameters":{"imageKey":"sedan","color":null}}]}"""
        }

        val result = LookupsRepositoryImpl(networkUtility, retrofit.create(LookupsApi::class.java))
            .getLookups("CAR_TYPE").last()

        val lookup = (result as Result.Success).data.lookupsDto.single()
        assertEquals("SEDAN" to "Sedan", lookup.codeKey to lookup.codeValue.en)
        val (path, headers) = requests.single()
        assertEquals("lookups?typeId=CAR_TYPE", path)
        assertEquals("Bearer user-token", headers["Authorization"])
        assertEquals("39" to "ANDROID", headers["App-Version"] to headers["Platform"])
    }

    @Test
    fun errorBodyBecomesApiErrorWithTheServersCodeAndMessage() = runBlocking {
        prefs.setString(PrefsConstants.SYSTEM_TOKEN, "system-token")
        replies["auth/send-otp"] = { 400 to """{"code":14,"message":"Vehicle rejected"}""" }

        val result = AuthRepositoryImpl(networkUtility, retrofit.create(AuthApi::class.java))
            .sendOtp(hashMapOf("phoneNumber" to "500000000", "countryCode" to "966", "isSignup" to false)).last()

        val error = (result as Result.Error).error
        assertEquals(14 to "Vehicle rejected", error.code to error.message)
    }

    @Test
    fun unauthorisedCallRefreshesTheGuestTokenOnceAndRetries() = runBlocking {
        prefs.setString(PrefsConstants.SYSTEM_TOKEN, "expired")
        replies["auth/token"] = { 200 to """{"code":200,"message":"OK","data":"fresh"}""" }
        replies["zones/z1"] = { exchange ->
            if (exchange.requestHeaders.getFirst("Authorization") == "Bearer fresh") {
                200 to """{"code":200,"message":"OK","data":{"id":"z1","name":"Olaya","numberOfSlots":10,
                    "availableSlots":4,"price":5.0,"supportNumber":"920000000","centerLocation":{"lat":24.7,"lon":46.6},
                    "images":[],"isFavourite":false,"distance":0.0,"zoneArea":[],"siteColor":{}}}"""
            } else 401 to """{"code":401,"message":"Unauthorized"}"""
        }

        val result = ZonesRepositoryImpl(networkUtility, retrofit.create(ZonesApi::class.java))
            .getZoneById("z1").last()

        assertEquals("Olaya", (result as Result.Success).data.zoneDto.name)
        assertEquals(listOf("zones/z1?", "auth/token?", "zones/z1?"), requests.map { it.first })
        assertEquals("fresh", prefs.getString(PrefsConstants.SYSTEM_TOKEN))
    }
}
