/*
 * Makes one real call per repository through the same Retrofit, OkHttp and token-interceptor
 * wiring the app uses, against a ParkingBackend started once for the whole class. Each test signs
 * up its own user under a fresh phone number. Ids, device ids and plates built from that number
 * keep tests from seeing one another's records in the shared store. Some tests seed the backend's
 * store directly before calling, and ok() turns the flow's final Result into its data or a failed
 * assertion. Expected values such as the zone price are read back from the store rather than
 * written out again.
 */
package com.pelmevex.riyadhparking.data

import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.remote.AppConfigsApi
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.data.remote.BookingsApi
import com.pelmevex.riyadhparking.data.remote.InvitationsApi
import com.pelmevex.riyadhparking.data.remote.LicenseApi
import com.pelmevex.riyadhparking.data.remote.NotificationsApi
import com.pelmevex.riyadhparking.data.remote.TicketsApi
import com.pelmevex.riyadhparking.data.remote.UserApi
import com.pelmevex.riyadhparking.data.remote.VehiclesApi
import com.pelmevex.riyadhparking.data.remote.ZonesApi
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.data.repository.AppConfigsRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.AuthRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.BookingsRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.InvitationsRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.LicensesRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.NotificationsRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.TicketRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.UserRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.VehiclesRepositoryImpl
import com.pelmevex.riyadhparking.data.repository.ZonesRepositoryImpl
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.di.UtilitiesModule
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import com.pelmevex.riyadhparking.profile.signUp
import com.pelmevex.riyadhparking.testing.AppTestRunner
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stub.backend.LicenseRec
import stub.backend.ParkingBackend
import stub.backend.UserRec
import stub.backend.VehicleRec
import stub.backend.VisitRec

/** One call per repository through the app's Retrofit/OkHttp stack, against the backend stand-in, signed in as a new user. */
@RunWith(AppTestRunner::class)
class RepositoriesTest {
    private lateinit var network: NetworkUtility
    private lateinit var retrofit: Retrofit
    private lateinit var phone: String
    /**
     * Looked up on every access; single() fails if the store holds no user, or more than one, with
     * this phone.
     */
    private val me: UserRec get() = backend.store.users.values.single { it.phoneNumber == phone }

    @Before
    fun setUp() {
        // The counter is incremented before the sum: the first test gets "510000001", the second
        // "510000002". Because the counter lives in the companion, it keeps rising across all the
        // tests that share the one backend.
        phone = "5${10_000_000 + ++signUps}"
        signUp(backend, phone)
        val app = RuntimeEnvironment.getApplication()
        // Preferences come from the app's own module, so the token manager reads and writes the
        // same store the app uses.
        val prefs = PreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))
        val tokens = UtilitiesModule.provideTokenManager(app, prefs)
        // Read lazily by the refresh manager and assigned once Retrofit exists, which breaks the
        // interceptor–Retrofit–AuthApi cycle.
        lateinit var authApi: AuthApi
        val interceptor = UtilitiesModule.provideTokenInterceptor(tokens, UtilitiesModule.provideTokenRefreshManager({ authApi }, tokens))
        retrofit = RetrofitModule.provideRetrofit(UtilitiesModule.provideUnSafeOkHttpClient(interceptor))
        authApi = retrofit.create(AuthApi::class.java)
        network = UtilitiesModule.provideNetworkUtility(app, prefs, interceptor)
    }

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * runBlocking waits for the flow to finish. A Result.Error fails the test with the server's
     * message; any other non-success result fails with its toString.
     */
    private fun <T> Flow<Result<T>>.ok(): T = when (val r = runBlocking { last() }) {
        is Result.Success -> r.data
        else -> throw AssertionError((r as? Result.Error)?.error?.message ?: r.toString())
    }

    private fun ticketRepository() = TicketRepositoryImpl(network, api<TicketsApi>())

    /** A free (fully discounted) guest ticket at Al Malaz for this device. */
    private fun freeGuestTicket() = ticketRepository().guestCreateDiscountedTicket(hashMapOf(
        "siteId" to "Z-MALAZ", "numberOfHours" to 2, "deviceId" to "device-$phone", "isSaudiPlate" to false, "plateNumber" to "XYZ $phone"
    )).ok().ticketDto

    @Test
    fun appConfigs() {
        val configs = AppConfigsRepositoryImpl(network, api<AppConfigsApi>()).getAppConfigs().ok().appConfigsDto
        assertEquals(60, configs.single { it.key == "otp_expire_time" }.value)
    }

    @Test
    fun auth() {
        val otp = AuthRepositoryImpl(network, api<AuthApi>())
            .sendOtp(hashMapOf("phoneNumber" to phone, "countryCode" to "966", "isSignup" to false)).ok()
        assertEquals(4, otp.data.remainingOTPCount)
    }

    @Test
    fun bookings() {
        val ticket = freeGuestTicket()
        // The device id is unique to this test, so only the ticket just created can come back.
        val bookings = BookingsRepositoryImpl(network, api<BookingsApi>()).getGuestBookings("device-$phone", true).ok()
        assertEquals(listOf(ticket.ticketNumber), bookings.bookingsData.bookingsDto.map { it.ticketNumber })
    }

    @Test
    fun invitations() {
        val now = backend.now()
        // An approved licence owned by this user at Z-OLAYA, expiring 30 days from the backend's
        // clock, seeded so the visit below has a licence to refer to.
        backend.store.licenses["L-$phone"] = LicenseRec("L-$phone", "P1", me.id, "Z-OLAYA", "A-1001", emptyList(), false, "APPROVED", null, now.plus(Duration.ofDays(30)))
        // The visit is tied to the licence above; the site name asserted below is that of the
        // licence's zone, Z-OLAYA.
        backend.store.visits["VP-$phone"] = VisitRec("VP-$phone", 7, me.id, "L-$phone", "Family visit", now, 1, now)
        val visit = InvitationsRepositoryImpl(network, api<InvitationsApi>()).getInvitationDetails("VP-$phone").ok().data
        assertEquals(listOf("Family visit", "Olaya Street", "ACTIVE"), listOf(visit.name, visit.siteName.en, visit.status))
    }

    @Test
    fun licenses() {
        val addresses = LicensesRepositoryImpl(network, api<LicenseApi>()).getManagedAddress().ok().managedAddressDto
        assertEquals("RRRD2929" to "Olaya Street", addresses.first().let { it.nationalAddressId to it.streetName })
    }

    @Test
    fun notifications() {
        // ok() only checks that the call succeeded; the effect itself is checked on the store.
        NotificationsRepositoryImpl(network, api<NotificationsApi>()).removeToken("device-$phone").ok()
        assertFalse(backend.store.deviceTokens.containsKey("device-$phone"))
    }

    @Test
    fun tickets() {
        val ticket = freeGuestTicket()
        // getValue throws if the ticket id is missing, so this line also checks that the store
        // kept the ticket.
        val held = backend.store.tickets.getValue(ticket.id)
        // The fully discounted ticket comes back already CONFIRMED, carrying the plate it was
        // created with.
        assertEquals(listOf(held.number, "CONFIRMED", "XYZ $phone"), listOf(ticket.ticketNumber, ticket.ticketStatusId, ticket.vehicleDto.plateNumber))
    }

    @Test
    fun user() {
        val user = UserRepositoryImpl(network, api<UserApi>()).getUserDetails(me.id).ok().userData
        assertEquals("Sara Al Amri" to phone, user.firstName to user.phoneNumber)
    }

    @Test
    fun vehicles() {
        backend.store.vehicles["V-$phone"] = VehicleRec("V-$phone", me.id, "Family car", "ABC 1234", "SUV", "PRIVATE", true)
        // single() requires the seeded vehicle to be the only one returned for this new user.
        val vehicle = VehiclesRepositoryImpl(network, api<VehiclesApi>()).getUserVehicles(null).ok().vehiclesData.vehiclesDto.single()
        assertEquals(listOf("V-$phone", "Family car", "ABC 1234"), listOf(vehicle.id, vehicle.name, vehicle.plateNumber))
    }

    @Test
    fun zones() {
        val cost = ZonesRepositoryImpl(network, api<ZonesApi>()).getZoneCostTime("Z-MALAZ", null, 3).ok().costData
        // Read from the store, so the expected cost follows whatever hourly price the zone is
        // seeded with.
        val perHour = backend.store.zone("Z-MALAZ").get("pricePerHour").asDouble
        // For 3 hours the full cost is three times the hourly price, yet the discounted cost is
        // 0.0 and free hours are reported.
        assertEquals(listOf(perHour * 3, 0.0, true), listOf(cost.cost.toDouble(), cost.costAfterDiscount.toDouble(), cost.hasFreeHours))
    }

    companion object {
        private lateinit var backend: ParkingBackend
        /**
         * Counts sign-ups across the class and feeds the phone numbers built in setUp.
         */
        private var signUps = 0

        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
