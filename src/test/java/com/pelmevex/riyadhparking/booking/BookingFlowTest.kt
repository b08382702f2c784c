/*
 * Runs the booking screens under Robolectric as a guest against a ParkingBackend that starts once
 * per class, before the app builds Retrofit. Each test opens BookingActivity for a zone, enters a
 * plate and phone, reaches the summary fragment, picks a payment method in its sheet and pays.
 * PaymentSdkActivity.nextResult decides whether that payment succeeds. A paid booking goes on
 * through the success sheet into BookingDetailsActivity, and from there to extension, invoice or
 * home. Because the backend outlives single tests, tearDown clears its tickets and the payment
 * result, so checks with single() see only this test's ticket. Screens update asynchronously, so
 * every step first waits with waitUntil for the view state it needs.
 */
package com.pelmevex.riyadhparking.booking

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.home.MainScreen.waitUntil
import com.pelmevex.riyadhparking.data.model.CapacityStatus
import com.pelmevex.riyadhparking.data.local.di.SharedPreferencesModule
import com.pelmevex.riyadhparking.domain.zones.model.SiteColor
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.view.InvoiceActivity
import com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.view.AddCardActivity
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.view.PaymentMethodFragment
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.time.Instant
import stub.backend.ParkingBackend

/** Booking a zone as a guest, from the booking screen to the paid ticket's details, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class BookingFlowTest {
    /**
     * A getter, so every use reads the current application instance rather than one captured when
     * the test class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A guest on this device (which has its id) as "continue as guest" leaves it: the stand-in's client token saved as the system token. */
    @Before
    fun guest() {
        // A fixed ANDROID_ID gives the device the id that the guest flow reads.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-booking")
        val now = Instant.now().epochSecond
        // The backend signs a guest access token that expires one hour after now (iat + 3600).
        val token = backend.jwt(linkedMapOf("typ" to "access", "sub" to "client:id12345", "role" to "GUEST", "iat" to now, "exp" to now + 3600))
        // The token is saved under SYSTEM_TOKEN, and IS_LOGIN is left unset, which is the state
        // the booking screen treats as a guest.
        prefs().setString(PrefsConstants.SYSTEM_TOKEN, token, false)
    }

    @After
    fun tearDown() {
        // Resetting to null matters: anUnpaidResultLeavesNoConfirmedTicket sets no result and
        // relies on the payment coming back unpaid.
        PaymentSdkActivity.nextResult = null
        // The backend's ticket store lives across tests in this class, so it is emptied for the
        // single() checks to count one ticket.
        backend.store.tickets.clear()
    }

    /** Z-DIRIYAH in stubs/backend/zones.json: 6.0 SAR an hour less 20 %. */
    private fun zone(id: String = "Z-DIRIYAH") = Zone(
        id = id, name = "", address = "", numberOfSlots = 0, availableSlots = 0,
        supportNumber = "", isFavourite = false, siteColor = SiteColor("", CapacityStatus.AVAILABLE, "#2E7D32"),
        availabilityStatusColor = R.color.available_slots_green, availabilityStatusBg = R.drawable.bg_status_success
    )

    /**
     * setup() takes the activity through create, start and resume, with the start intent built by
     * the activity itself for the given zone and no ticket.
     */
    private fun open(zone: Zone = zone()): FragmentActivity =
        Robolectric.buildActivity(BookingActivity::class.java, BookingActivity.getStartIntent(app, zone, null))
            .setup().get()

    /**
     * Reads the text of a TextView in this activity by its id.
     */
    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Types an other-country plate and a Saudi mobile number, which is all a guest needs, and waits for the hour's cost
     * (the price view starts with a placeholder; Pay is enabled before the cost has answered).
     */
    private fun FragmentActivity.fillGuestDetails() {
        val tabs = findViewById<TabLayout>(R.id.layout_tabs_plate_type)
        // Tab index 1 is the plate type whose input is et_other_plate_number, which needs only a
        // number.
        tabs.selectTab(tabs.getTabAt(1))
        findViewById<EditText>(R.id.et_other_plate_number).setText("XYZ 123")
        findViewById<EditText>(R.id.et_mobile).setText("512 345 678")
        // Both conditions are needed: Pay can be enabled while the price still shows the
        // total_amount placeholder text.
        waitUntil { findViewById<View>(R.id.btn_pay).isEnabled && text(R.id.tv_total_price) != app.getString(R.string.total_amount) }
    }

    private fun reachSummary(activity: FragmentActivity): Fragment {
        // Pay on the booking screen puts the summary fragment into fragment_container rather than
        // starting a new activity.
        activity.findViewById<View>(R.id.btn_pay).performClick()
        // The summary is recognised by its fee view, since the container may still hold the
        // previous fragment just after the click.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view?.findViewById<View>(R.id.tv_fee_amount) != null }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /** The summary's payment method sheet, opened from its arrow. */
    private fun Fragment.paymentMethods(): PaymentMethodFragment {
        requireView().findViewById<View>(R.id.iv_arrow).performClick()
        // The sheet is a child of the summary, found by its tag once its view exists.
        waitUntil { childFragmentManager.findFragmentByTag("PaymentMethodFragment")?.view != null }
        return childFragmentManager.findFragmentByTag("PaymentMethodFragment") as PaymentMethodFragment
    }

    /** Reaches the summary, chooses the method there ([choose]; by default confirms the sheet's: a card entered at payment) and pays. */
    private fun payAndReachSummary(activity: FragmentActivity, choose: Fragment.() -> Unit = { paymentMethods().binding.btnConfirm.performClick() }) {
        val summary = reachSummary(activity)
        summary.choose()
        // The summary's Pay button stays disabled until a method is chosen, so the test waits for
        // it before clicking.
        waitUntil { summary.requireView().findViewById<View>(R.id.btn_pay).isEnabled }
        summary.requireView().findViewById<View>(R.id.btn_pay).performClick()
    }

    @Test
    fun theCostShownIsTheStandInsPriceForTheZoneAndHours() {
        val activity = open()
        // One hour in Z-DIRIYAH: 6.0 less 20 % is 4.8.
        waitUntil { activity.text(R.id.tv_total_price) == "4.8" }
        // tv_time_2 picks two hours, so the total doubles to 9.6.
        activity.findViewById<View>(R.id.tv_time_2).performClick()
        waitUntil { activity.text(R.id.tv_total_price) == "9.6" }
    }

    @Test
    fun theSummaryShowsTheZoneAndTotalAndPaysOnlyOnceAMethodIsChosen() {
        // The zone's name comes from the Zone passed to the intent, so the summary shows "Diriyah
        // Gate" even though the backend knows nothing of it.
        val activity = open(zone().copy(name = "Diriyah Gate"))
        activity.fillGuestDetails()
        val summary = reachSummary(activity)
        val view = summary.requireView()
        waitUntil { view.findViewById<TextView>(R.id.tv_total_price).text.toString() == "4.8" }
        assertEquals("Diriyah Gate", view.findViewById<TextView>(R.id.tv_zone_name).text.toString())
        // Pay stays disabled until a method is confirmed in the sheet.
        assertFalse(view.findViewById<View>(R.id.btn_pay).isEnabled)
        summary.paymentMethods().binding.btnConfirm.performClick()
        waitUntil { view.findViewById<View>(R.id.btn_pay).isEnabled }
    }

    @Test
    fun theFirstCardAddedIsListedAndChosenForThePayment() {
        val activity = open()
        activity.fillGuestDetails()
        val summary = reachSummary(activity)
        val sheet = summary.paymentMethods()
        sheet.binding.layoutCreditDebitPayment.btnAddNewCard.performClick()
        // Add New Card starts AddCardActivity for a result from the booking activity. Its intent
        // is reused to build that activity and, later, to deliver the result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddCardActivity::class.java, request).setup().get()
        // Next stays disabled until every card field is filled.
        assertFalse(add.findViewById<View>(R.id.btn_next).isEnabled)
        mapOf(R.id.et_holder_name to "Sara Ali", R.id.et_card_number to "4111111111111111", R.id.et_month to "12",
            R.id.et_year to "35", R.id.et_cvv to "123").forEach { (id, text) -> add.findViewById<EditText>(id).setText(text) }
        waitUntil { add.findViewById<View>(R.id.btn_next).isEnabled }
        add.findViewById<View>(R.id.btn_next).performClick()
        waitUntil { add.isFinishing }
        // The finished activity's result code and intent are handed to the booking activity by the
        // test itself.
        shadowOf(activity).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // The sheet's list shows the one card just added.
        waitUntil { sheet.binding.layoutCreditDebitPayment.rvCards.adapter?.itemCount == 1 }
        sheet.binding.btnConfirm.performClick()
        // The summary labels the card by its last four digits, here 1111 from 4111111111111111.
        val label = "${app.getText(R.string.card_ending_hint)} 1111"
        waitUntil { summary.requireView().findViewById<TextView>(R.id.tv_payment_method).text.toString() == label }
        assertTrue(summary.requireView().findViewById<View>(R.id.btn_pay).isEnabled)
    }

    /** Pays on the summary with a paid result set by the test and follows the success sheet to the ticket's details. */
    private fun payAndOpenDetails(activity: FragmentActivity, choose: Fragment.() -> Unit = { paymentMethods().binding.btnConfirm.performClick() }): FragmentActivity {
        // An authorized result makes the payment succeed. The reference is numbered by the ticket
        // count, so a second payment in the same test, as in an extension, gets a different one.
        PaymentSdkActivity.nextResult = PaymentSdkTransactionDetails(transactionReference = "TST-${backend.store.tickets.size}", isAuthorized = true)
        payAndReachSummary(activity, choose)
        // After a paid result, a sheet tagged InfoSheetFragment appears under one of the
        // activity's fragments, and its positive button opens the ticket's details.
        waitUntil { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("InfoSheetFragment") != null } }
        val sheet = activity.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag("InfoSheetFragment") }
        sheet.requireView().findViewById<View>(R.id.btn_positive).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, next.component!!.className)
        // Robolectric only records the started intent, so the details activity is built from it by
        // hand.
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, next).setup().get()
        // The wait ends once the ticket has loaded and its number, starting with RP, is shown.
        waitUntil { details.text(R.id.tv_ticket_number).startsWith("RP") }
        return details
    }

    @Test
    fun aPaidResultConfirmsTheTicketAndOpensItsDetails() {
        val activity = open()
        activity.fillGuestDetails()
        payAndOpenDetails(activity)
        // The paid result left the one ticket marked paid in the backend.
        assertTrue(backend.store.tickets.values.single().paid)
    }

    /** STC Pay, chosen in the sheet, is shown on the summary and pays through the SDK's alternative method like a card. */
    @Test
    fun aGuestPaysWithStcPayAndReachesTheTicket() {
        val activity = open()
        activity.fillGuestDetails()
        payAndOpenDetails(activity) {
            // The STC Pay row is tapped before Confirm, so the sheet confirms that method instead
            // of the card.
            paymentMethods().binding.apply { layoutStcPayment.root.performClick(); btnConfirm.performClick() }
            // The choice is checked by the summary's method label before payAndOpenDetails goes on
            // to pay.
            waitUntil { requireView().findViewById<TextView>(R.id.tv_payment_method).text.toString() == "STC Pay" }
        }
        assertTrue(backend.store.tickets.values.single().paid)
    }

    /** Books an hour as a guest and opens its extension from the ticket's details. */
    private fun openExtension(): FragmentActivity {
        val booking = open()
        booking.fillGuestDetails()
        // The extension starts from the paid ticket's details, so the backend holds exactly one
        // ticket when it opens.
        payAndOpenDetails(booking).findViewById<View>(R.id.btn_extend).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Extend opens BookingActivity again, and it is built from the recorded intent.
        val extend = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The first hour's cost has answered (the view starts with a placeholder), so a later choice is the last asked.
        waitUntil { extend.text(R.id.tv_total_price) != app.getString(R.string.total_amount) }
        return extend
    }

    @Test
    fun extendingFromTheDetailsAddsTheChosenHours() {
        val extend = openExtension()
        // The end time is read before extending, so the extension can be measured against it.
        val endBefore = backend.store.tickets.values.single().end
        extend.findViewById<View>(R.id.tv_time_2).performClick()
        // Two extra hours are priced like a new booking, at 9.6, and Pay must be enabled before
        // paying.
        waitUntil { extend.text(R.id.tv_total_price) == "9.6" && extend.findViewById<View>(R.id.btn_pay).isEnabled }
        payAndOpenDetails(extend)

        // Extending by two hours moves the same ticket's end by 2 × 3600 seconds, and adds no
        // second ticket.
        assertEquals(endBefore.plusSeconds(2 * 3600), backend.store.tickets.values.single().end)
    }

    @Test
    fun theDetailsCountDownTheBookedHourAndGoHome() {
        val booking = open()
        booking.fillGuestDetails()
        val details = payAndOpenDetails(booking)
        val bar = details.findViewById<ProgressBar>(R.id.progressbar)
        // The bar counts in milliseconds, and its max of 3,600,000 ms is the booked hour.
        assertEquals(3_600_000, bar.max)
        val left = bar.progress
        // Advancing the main looper by one minute runs the countdown's ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // At least 59,000 ms must have gone, which leaves a second of slack for tick timing.
        assertTrue(bar.progress <= left - 59_000)
        // With about 59 minutes left, the label reads 0h:59m or 0h:58m depending on where the
        // seconds fall.
        assertTrue(details.findViewById<TextView>(R.id.tv_time_left).text.matches(Regex("0h:5[89]m")))

        details.findViewById<View>(R.id.btn_go_home).performClick()
        // Going home finishes the details and starts NavigationActivity.
        assertTrue(details.isFinishing)
        assertEquals(NavigationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * The stand-in's invoice page for the paid ticket, and the save picker for its PDF. Writing the PDF (save or share
     * through the FileProvider) needs PdfDocument's native code, which Robolectric lacks ("document is closed").
     */
    @Test
    fun theInvoicePageOfThePaidTicketLoadsAndOffersToSaveItAsAPdf() {
        val booking = open()
        booking.fillGuestDetails()
        val details = payAndOpenDetails(booking)
        details.findViewById<View>(R.id.btn_download_invoice).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The invoice activity is built from the intent that Download started.
        val invoice = Robolectric.buildActivity(InvoiceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = invoice.findViewById<WebView>(R.id.web_view)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        val number = backend.store.tickets.values.single().number
        // The URL loaded into the WebView is fetched directly from the backend, and its page must
        // contain the ticket's number.
        assertTrue(URL(shadowOf(web).lastLoadedUrl).readText().contains(number))
        // Download stays disabled until the page has finished loading.
        assertFalse(invoice.findViewById<View>(R.id.btn_download_invoice).isEnabled)
        // The WebView's load has not finished, so the test calls onPageFinished on its client with
        // the loaded URL.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)

        invoice.findViewById<View>(R.id.btn_download_invoice).performClick()
        waitUntil { shadowOf(invoice).peekNextStartedActivityForResult() != null }
        // Download now asks the user where to save the file, through a picker started for a
        // result.
        val picker = shadowOf(invoice).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("application/pdf", picker.type)
        // The suggested file name is the ticket number plus ".pdf".
        assertEquals("$number.pdf", picker.getStringExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun anUnpaidResultLeavesNoConfirmedTicket() {
        val activity = open()
        activity.fillGuestDetails()
        // No nextResult is set here (tearDown resets it to null), so the payment returns without a
        // paid result.
        payAndReachSummary(activity)

        // The info sheet still appears, which is why the test then checks what did not happen.
        waitUntil { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("InfoSheetFragment") != null } }
        // No details screen was started.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // The ticket was created when payment began but is left unpaid.
        assertFalse(backend.store.tickets.values.single().paid)
    }

    private fun customTimeSheet(activity: FragmentActivity): View {
        // tv_time_3 opens the custom time sheet as a child fragment tagged CustomTimeFragment.
        activity.findViewById<View>(R.id.tv_time_3).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("CustomTimeFragment") != null } }
        return activity.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag("CustomTimeFragment") }.requireView()
    }

    /**
     * Built through the app's own module, so the values set here land in the file the screens
     * read. Each call makes a new wrapper over that same file.
     */
    private fun prefs() = SharedPreferencesModule.providePreferencesUtility(SharedPreferencesModule.provideSharedPreferences(app))

    /** The custom time sheet starts at 3 hours, stops at the configured maximum of 5, and the 5 hours are priced. */
    @Test
    fun customHoursStopAtTheConfiguredMaximum() {
        // The configured maximum is written before the activity opens, so the sheet reads 5.
        prefs().setInt("max_time_selection", 5)
        val activity = open()
        val sheet = customTimeSheet(activity)
        // Five taps from 3 would reach 8, but the count stops at 5. The looper is idled after each
        // tap so every click is handled before the next.
        repeat(5) { sheet.findViewById<View>(R.id.btn_increase_time).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("5", sheet.findViewById<TextView>(R.id.tv_custom_time).text.toString())

        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        // Five hours at 4.8 each is 24.0.
        waitUntil { activity.text(R.id.tv_total_price) == "24.0" }
    }

    /** The ticket has just under an hour left: the stand-in sends it in hours, so 23 of the 24 hours remain to extend by. */
    @Test
    fun customHoursOfAnExtensionStopAtTheHoursTheTicketLeaves() {
        // The custom sheet is opened on an extension booking rather than a new one.
        val sheet = customTimeSheet(openExtension())
        val subtitle = sheet.findViewById<TextView>(R.id.tv_page_subtitle)
        // With just under an hour left and the remaining time sent in whole hours, the cap is 24 −
        // 1 = 23, shown in the subtitle.
        waitUntil { subtitle.text.toString() == app.getString(R.string.max_time_24h, "23") }
        // The sheet still starts at 3, which is under the cap of 23, so Confirm stays enabled.
        assertEquals("3", sheet.findViewById<TextView>(R.id.tv_custom_time).text.toString())
        assertTrue(sheet.findViewById<View>(R.id.btn_confirm).isEnabled)
    }

    @Test
    fun aSaudiPlateNeedsItsLettersAndTypeWhereAnOtherPlateNeedsOnlyItsNumber() {
        val activity = open()
        activity.findViewById<EditText>(R.id.et_mobile).setText("512 345 678")
        // Only the number of a Saudi plate is entered, with no letters and no type.
        activity.findViewById<EditText>(R.id.et_arabic_numbers).setText("1234")
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { activity.text(R.id.tv_total_price) == "4.8" }
        // The price has loaded and the phone is set, yet Pay stays disabled because the Saudi
        // plate is incomplete.
        assertFalse(activity.findViewById<View>(R.id.btn_pay).isEnabled)

        val tabs = activity.findViewById<TabLayout>(R.id.layout_tabs_plate_type)
        tabs.selectTab(tabs.getTabAt(1))
        // The same digits on an other-country plate are enough to enable Pay.
        activity.findViewById<EditText>(R.id.et_other_plate_number).setText("1234")
        waitUntil { activity.findViewById<View>(R.id.btn_pay).isEnabled }
        assertTrue(activity.findViewById<View>(R.id.btn_pay).isEnabled)
    }

    @Test
    fun aLoggedInUserPicksASavedVehicleWhereAGuestTypesAPlate() {
        val guest = open()
        // Without IS_LOGIN the screen shows the guest fields and hides the vehicle picker.
        waitUntil { guest.findViewById<View>(R.id.guest_group).visibility == View.VISIBLE }
        assertEquals(View.GONE, guest.findViewById<View>(R.id.user_group).visibility)

        // Setting IS_LOGIN before opening a second activity flips which group is visible. The
        // guest token from setup stays saved.
        prefs().setBoolean(PrefsConstants.IS_LOGIN, true)
        val user = open()
        waitUntil { user.findViewById<View>(R.id.user_group).visibility == View.VISIBLE }
        assertEquals(View.GONE, user.findViewById<View>(R.id.guest_group).visibility)
    }

    companion object {
        /**
         * One backend per class, started in startBackend and stopped in stopBackend, shared by
         * every test in this class.
         */
        private lateinit var backend: ParkingBackend

        /** Before MyApp starts, so the app's base-URL setting points at the stand-in when Retrofit is built. */
        @BeforeClass @JvmStatic
        fun startBackend() { backend = ParkingBackend.start().useAsAppBackend() }

        /**
         * The backend is stopped once, after the last test in the class.
         */
        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
