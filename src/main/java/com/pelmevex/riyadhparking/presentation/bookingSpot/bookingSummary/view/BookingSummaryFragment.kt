/*
 * Shows the booking summary screen and turns its buttons and child-fragment results into
 * view-model calls. It collects the view model's flows into the layout while the view is STARTED.
 * When asked to pay, it launches the payment SDK flow for the chosen method. SDK results come back
 * through the CallbackPaymentInterface methods, which dismiss the progress dialog and pass the
 * outcome to the view model. The extended-ticket flag is stored by pay and read back in
 * onPaymentFinish, so pay must run before that callback.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.save_cards.entities.PaymentSDKSavedCardInfo
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.model.CostData
import com.pelmevex.riyadhparking.databinding.FragmentPaymentSummaryBinding
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel.BookingSummaryViewModel
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethod
import com.pelmevex.riyadhparking.presentation.common.extensions.getAndroidDeviceId
import com.pelmevex.riyadhparking.presentation.common.extensions.setEvent
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BookingSummaryFragment : Hilt_BookingSummaryFragment(), CallbackPaymentInterface {

    /**
     * Set in onCreateView. It is internal because the collectors and extension functions in this
     * package write to it directly, as ZoneCollector does.
     */
    internal lateinit var binding: FragmentPaymentSummaryBinding
    internal val viewModel: BookingSummaryViewModel by viewModels()
    /**
     * Assigned in setUp from onViewCreated. Every SDK callback dismisses it, so those callbacks
     * depend on the view having been created first.
     */
    internal lateinit var dialogProgress: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentSummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        observeData()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(requireActivity())


        // Each listener is tied to viewLifecycleOwner. A result sent while the view is below
        // STARTED is held until it starts, and the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "payment_card_selection_key",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.handlePaymentMethodCallback(bundle)
        }

        childFragmentManager.setFragmentResultListener(
            "success_payment_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.handleSuccessPaymentCallback(bundle)
        }

        // The device ID is read when the result arrives, not when the listener is registered.
        childFragmentManager.setFragmentResultListener(
            "error_payment_screen_key",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.handleErrorPaymentCallback(bundle, requireActivity().getAndroidDeviceId())
        }

        // The arrow and the payment logo both open the payment-method picker.
        binding.ivArrow.setOnClickListener {
            viewModel.navigateToPaymentMethods()
        }
        binding.ivPaymentLogo.setOnClickListener {
            viewModel.navigateToPaymentMethods()
        }

        binding.btnBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // The analytics event is logged right after the view-model call, whatever that call does.
        binding.btnPay.setOnClickListener {
            viewModel.handlePayClick(requireActivity().getAndroidDeviceId())
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            firebaseAnalytics.setEvent(
                "Booking Pay Button" to "Pay Button Button Click"
            )
        }
    }

    /**
     * These first five calls run once, outside the repeat block below. Everything inside the block
     * is started again each time the view reaches STARTED.
     */
    private fun observeData() {
        observeHideDiscountLabelContainer()
        observePayBtnEnable()
        observeSelectedCard()
        observeSelectedPaymentMethod()
        observeShowDiscountLabelContainer()
        // repeatOnLifecycle cancels every child when the view drops below STARTED and relaunches
        // them on the next start. Each collector gets its own launch because collect suspends, so
        // running them in sequence would stop at the first one.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectSelectedZone() }
                launch { observeHideGuestPlateNumberLayout() }
                launch { observeNavigateToBookingDetails() }
                launch { observeNavigateToHome() }
                launch { observeNavigateToPayment() }
                launch { observeNavigateToPaymentError() }
                launch { observePayBtnDisable() }
                launch { observeSelectedGuestVehicle() }
                launch { viewModel.selectedUserVehicleFlow.collect(SelectedUserVehicleCollector(this@BookingSummaryFragment)) }
                launch { observeShowGuestKSAPlateNumberLayout() }
                launch { observeShowGuestOtherPlateNumberLayout() }
                launch { observeShowUserKSAPlateNumberLayout() }
                launch { observeShowUserOtherPlateNumberLayout() }
                launch { observeHideHasFreeParkContainer(this@BookingSummaryFragment) }
                launch { observeHideUserPlateNumberLayout(this@BookingSummaryFragment) }
                launch { observeSelectedCostData(this@BookingSummaryFragment) }
                launch { observeShowHasFreeParkContainer(this@BookingSummaryFragment) }
                launch { observeShowUserPlateNumberLayout(this@BookingSummaryFragment) }
                launch { ErrorObserver(this@BookingSummaryFragment).observe() }
                launch { GuestPlateNumberObserver(this@BookingSummaryFragment).observe() }
                launch { HideProgressObserver(this@BookingSummaryFragment).observe() }
                launch { PaymentMethodsObserver(this@BookingSummaryFragment).observe() }
                launch { ShowProgressObserver(this@BookingSummaryFragment).observe() }
                launch { SuccessPaymentObserver(this@BookingSummaryFragment).observe() }
            }
        }
    }

    /**
     * Holds the value from the latest pay call until onPaymentFinish forwards it. The SDK result
     * itself does not carry this flag.
     */
    private var isExtendedTicket = false

    /**
     * NewCard, SavedCard and StcPay (the SDK's alternative method) start a payment; GooglePay does
     * nothing here.
     */
    internal fun pay(ticketId: String, amount: Double, isExtendedTicket: Boolean) {
        Log.d("TAG", "Did payment success?: TicketId $ticketId")
        // This is stored before any SDK start, so the finish callback sees the flag for this
        // payment.
        this.isExtendedTicket = isExtendedTicket

        when (val method = viewModel.selectedPaymentMethod) {
            is PaymentMethod.NewCard -> {
                // A new card gets only a title and an amount; the SDK screen collects the card
                // details itself.
                val configuration = viewModel.generatePaytabsConfigurationDetails(
                    paymentScreenTitle = getString(R.string.payment),
                    amount = amount
                )
                PaymentSdkActivity.startCardPayment(requireActivity(), configuration, this)
            }

            is PaymentMethod.SavedCard -> {
                val configuration = viewModel.generatePaytabsConfigurationDetails(
                    paymentScreenTitle = getString(R.string.payment),
                    amount = amount
                )
                // A saved card passes its stored number, brand and registrationId, so the SDK
                // charges the stored card through a 3-D Secure flow without new card entry.
                PaymentSdkActivity.start3DSecureTokenizedCardPayment(
                    requireActivity(),
                    configuration,
                    PaymentSDKSavedCardInfo(method.paymentCard.cardNumber, method.paymentCard.brand),
                    method.paymentCard.registrationId,
                    this
                )
            }

            is PaymentMethod.StcPay -> {
                // This is the only branch that sets selectedApm, which selects STC Pay as the
                // alternative method.
                val configuration = viewModel.generatePaytabsConfigurationDetails(
                    selectedApm = PaymentSdkApms.STC_PAY,
                    paymentScreenTitle = getString(R.string.payment),
                    amount = amount
                )
                PaymentSdkActivity.startAlternativePaymentMethods(requireActivity(), configuration, this)
            }
            is PaymentMethod.GooglePay -> {}
        }
    }

    /**
     * It navigates to the error screen only when the SDK supplies a message; with a null msg the
     * user stays here. The failure analytics event is logged in both cases.
     */
    override fun onError(error: PaymentSdkError) {
        dialogProgress.dismiss()
        error.msg?.let { viewModel.navigateToPaymentError(it) }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.setEvent(
            "Payment failed Button" to "Failed Button Click"
        )
    }

    /**
     * Cancelling only closes the dialog; the view model is not told, so the summary stays as it
     * was.
     */
    override fun onPaymentCancel() {
        dialogProgress.dismiss()
    }

    /**
     * The transaction details go to the view model together with the flag saved by the last pay
     * call.
     */
    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {

        viewModel.handlePaymentResult(paymentSdkTransactionDetails, isExtendedTicket)
        dialogProgress.dismiss()
    }

    companion object {
        /**
         * The booking inputs are packed into arguments under fixed keys. The ticket, vehicle,
         * country code and mobile number may be null, and their keys are still written with null
         * values.
         */
        fun newInstance(
            selectedNumberOFHours: Int,
            selectedZone: Zone,
            ticket: Ticket?,
            selectedVehicle: Vehicle?,
            selectedCostTime: CostData,
            selectedCountryCode: String?,
            mobileNumber: String?
        ): BookingSummaryFragment {
            val fragment = BookingSummaryFragment()
            fragment.arguments = Bundle().apply {
                putInt("number_of_hours", selectedNumberOFHours)
                putParcelable("zone", selectedZone)
                putParcelable("ticket", ticket)
                putParcelable("vehicle", selectedVehicle)
                putParcelable("cost_data", selectedCostTime)
                putString("country_code", selectedCountryCode)
                putString("mobile_number", mobileNumber)
            }

            return fragment
        }
    }
}
