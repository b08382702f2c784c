/*
 * Turns navigation and error events from NotificationReceiveViewModel into screen changes and has
 * no logic of its own. onCreate inflates the layout and then starts one coroutine for each event
 * stream. Collection runs only while the activity is at least STARTED. Booking details and
 * invitation events replace this activity by finishing it, while the other events leave it open.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.receive.view

import android.app.ActivityOptions
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityNotificationReceiveBinding
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel.NotificationReceiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_NotificationReceiveActivity base class, and the annotation argument
 * names its superclass.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NotificationReceiveActivity : Hilt_NotificationReceiveActivity() {

    private lateinit var binding: ActivityNotificationReceiveBinding
    /**
     * viewModels() creates the view model lazily and keeps it across configuration changes.
     */
    private val viewModel: NotificationReceiveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationReceiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
    }

    private fun setUp() {
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // When the activity stops, the child coroutines are cancelled, and they are launched
            // again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each stream needs its own child coroutine because collect suspends while its
                // flow is active, so collecting in sequence would starve the later streams.
                launch {
                    viewModel.navigateToBookingDetails.collect {
                        startActivity(
                            BookingDetailsActivity.getStartIntent(
                                this@NotificationReceiveActivity,
                                it
                            )
                        )
                        // Finishing after the start keeps the back button from returning to this
                        // screen.
                        finish()
                    }
                }

                launch {
                    viewModel.navigateToOnlineTicket.collect {
                        GeneralUtility.openUrlExternally(this@NotificationReceiveActivity, it)
                    }
                }

                launch {
                    viewModel.navigateToInvitationScreen.collect {
                        val intent = NavigationActivity.getStartIntent(this@NotificationReceiveActivity)
                        // The id travels under the literal key "invitation_id", and whatever reads
                        // it must use the same string.
                        intent.putExtra("invitation_id", it)
                        // An enter animation of 0 means no animation, so only this screen's exit
                        // slides out to the top.
                        val options =
                            ActivityOptions.makeCustomAnimation(
                                this@NotificationReceiveActivity,
                                0,
                                R.anim.slide_out_top
                            )
                        startActivity(intent, options.toBundle())
                        finish()
                    }
                }

                launch {
                    viewModel.navigateToHome.collect {
                        // No finish() here, so this activity stays on the back stack under the
                        // home screen.
                        startActivity(
                            NavigationActivity.getStartIntent(
                                this@NotificationReceiveActivity
                            )
                        )
                    }
                }

                launch {
                    viewModel.error.collect {
                        toast(it)
                    }
                }
            }
        }
    }
}
