/*
 * Shows one parking booking and keeps its screen in step with BookingDetailsViewModel. Button
 * clicks and the system back gesture go to view-model handlers, and the view model answers through
 * flows that this activity collects to show or hide layouts, fill plate-number fields, open other
 * screens or finish. The binding must be inflated before setUp and observeData run, because both
 * of them read it. Collection runs only while the activity is at least STARTED.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityBookingDetailsBinding
import com.pelmevex.riyadhparking.databinding.LayoutKsaPlateNumberDisplayBinding
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.view.InvoiceActivity
import com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel.BookingDetailsViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class BookingDetailsActivity : Hilt_BookingDetailsActivity() {

    /**
     * Assigned in onCreate before any listener or collector uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBookingDetailsBinding
    /**
     * The viewModels delegate creates this lazily and scopes it to the activity, so the same
     * instance survives configuration changes.
     */
    val viewModel: BookingDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so the listeners attach to views that are already on screen.
        setUp()
        observeData()
    }

    private fun setUp() {
        with(binding) {
            btnExtend.setOnClickListener { viewModel.handleOnExtendClick() }
            btnDownloadInvoice.setOnClickListener { viewModel.handleOnDownloadInvoiceClick() }
            // Passes whether this activity is the root of its task, and leaves the choice of what
            // happens next to the view-model handler.
            btnBack.setOnClickListener { viewModel.handleOnBackClick(isTaskRoot) }
            btnGoHome.setOnClickListener {
                // finish only schedules this activity's end, so the startActivity that follows
                // still runs from a valid context.
                finish()
                startActivity(NavigationActivity.getStartIntent(this@BookingDetailsActivity))
            }
        }

        // The callback is bound to this lifecycle and enabled from the start, so the system back
        // gesture goes to the same view-model handler as btnBack instead of simply closing the
        // screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.handleOnBackClick(isTaskRoot)
                }
            },
        )
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors are cancelled when the activity stops and relaunched when it starts
            // again, so nothing here touches views while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own coroutine because collect suspends until its flow
                // completes, so calling them in sequence would block every collector after the
                // first.
                launch { collectHideActiveStatusLayout() }
                launch { collectNavigateToInvoice() }
                launch { collectSelectedGuestVehicle() }
                launch { collectShowPlateNumberGuestView() }
                launch { collectHideGuestPlateNumberLayout() }
                launch { collectShowGuestOtherPlateNumberLayout() }
                launch { collectShowGuestPlateNumberLayout() }
                launch { collectShowUserKSAPlateNumberLayout() }
                launch { collectShowUserOtherPlateNumberLayout() }
                launch { observeDiscountLabelContainer() }
                launch { observeHidePastStatusLayout() }
                launch { observeLockTimer() }
                launch { observeNavigateToBookingSpot() }
                launch { observePriceInfoLabelContainer() }
                launch { observeShowGoToHomeBtn() }
                launch { observeShowInvoiceBtn() }
                launch { observeShowPastStatusLayout() }
                launch { observeShowTicketProgress() }
                launch { observeSuccessMessage() }
                launch { observeTicketDetails() }
                launch { collectHideUserPlateNumberLayout() }
                launch { collectShowActiveStatusLayout() }
                launch { collectShowGuestKsaPlateNumberLayout() }
                launch { collectShowUserPlateNumberLayout() }
                launch { viewModel.navigateToBack.collect(FinishActivityCollector(this@BookingDetailsActivity)) }
                // Taken from the other app's observeDataScope (left out), which held this app's
                // back and extend-button collectors among its own.
                launch {
                    viewModel.navigateToBackWithRefresh.collect {
                        finish()
                        startActivity(NavigationActivity.getStartIntent(this@BookingDetailsActivity))
                    }
                }
                // The hide and show flows both act on btnExtend, so whichever emitted last decides
                // its visibility.
                launch { viewModel.hideExtentBtnLayout.collect { binding.btnExtend.gone() } }
                launch { viewModel.showExtentBtnLayout.collect { binding.btnExtend.visible() } }
            }
        }
    }

    /**
     * Starts the countdown of the time left (DurationLeftTimer), e.g. start 10:00, end 12:00, now
     * 11:00 gives max 7,200,000 ms and 3,600,000 ms left, so the bar begins half full.
     */
    fun startDurationLeftTimer(
        currentTime: String,
        startTime: String,
        endTime: String,
    ) = binding.apply {
        val totalMilliSeconds = GeneralUtility.calculateHoursBetweenTwoDates(startTime, endTime)
        // progressbar.max is an Int, so the Long total is narrowed with toInt before it is stored.
        progressbar.max = totalMilliSeconds.toInt()
        val milliSecondsLeft =
            GeneralUtility.calculateHoursBetweenTwoDates(currentTime, endTime)
        // The remaining time is wrapped in a mutable Long holder, not a plain Long, so its value
        // can be changed in place by whatever holds it.
        DurationLeftTimer(Ref.LongRef().apply { element = milliSecondsLeft }, totalMilliSeconds, this@BookingDetailsActivity, this).start()
    }

    private suspend fun collectHideActiveStatusLayout() {
        viewModel.hideActiveStatusLayout.collect {
            binding.activeStatusContainer.gone()
        }
    }

    private suspend fun collectNavigateToInvoice() {
        // The emitted Pair is split in order, with first and second passed as the second and third
        // arguments of InvoiceActivity.getStartIntent.
        viewModel.navigateToInvoice.collect {
            startActivity(InvoiceActivity.getStartIntent(this@BookingDetailsActivity, it.first, it.second))
        }
    }

    private suspend fun collectSelectedGuestVehicle() {
        // Each emitted vehicle overwrites all four text fields of the guest KSA plate layout, so
        // the latest vehicle always replaces the previous one.
        viewModel.selectedGuestVehicleFlow.collect { vehicle ->
            vehicle.setPlateNumberLayout(binding.layoutPlateNumberGuestDisplay.layoutKsaPlateNumberGuestDisplay)
        }
    }

    private suspend fun collectShowPlateNumberGuestView() {
        viewModel.showGuestPlateNumberLayout.collect {
            binding.layoutPlateNumberGuestDisplay.plateNumberGuestView.visible()
        }
    }

    /**
     * An extension on Vehicle, so englishNumbers and the other properties can be read unqualified
     * inside the binding scope.
     */
    private fun Vehicle.setPlateNumberLayout(plateNumberBinding: LayoutKsaPlateNumberDisplayBinding) =
        with(plateNumberBinding) {
            tvEnglishNumbers.text = englishNumbers
            tvArabicNumbers.text = arabicNumbers
            tvEnglishAlphabet.text = englishCharacters
            tvArabicAlphabet.text = arabicCharacters
        }

    companion object {
        /**
         * Both flags default to false, so a caller passing only the ticket id opens a plain
         * details view; whatever reads these extras must use the same three keys.
         */
        fun getStartIntent(
            context: Context,
            ticketId: String,
            bookingSpot: Boolean = false,
            extend: Boolean = false,
        ) = Intent(context, BookingDetailsActivity::class.java).apply {
            putExtra("ticket", ticketId)
            putExtra("booking_spot", bookingSpot)
            putExtra("extend", extend)
        }
    }
}
