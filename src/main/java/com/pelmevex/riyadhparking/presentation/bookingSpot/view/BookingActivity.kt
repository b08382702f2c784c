/*
 * Hosts the booking flow in a single fragment container. A static factory packs a zone and an
 * optional ticket into the start intent. While the activity is at least started, it swaps in a
 * BookingSpotFragment each time the view model emits a pair.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityBookingBinding
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view.BookingSpotFragment
import com.pelmevex.riyadhparking.presentation.bookingSpot.viewModel.BookingViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class BookingActivity : Hilt_BookingActivity() {
    companion object {
        /**
         * ticket may be null, and the null is still stored under its key.
         */
        fun getStartIntent(context: Context, zone: Zone, ticket: Ticket?): Intent {
            return Intent(context, BookingActivity::class.java).apply {
                putExtra("zone", zone)
                putExtra("ticket", ticket)
            }
        }
    }

    private val viewModel: BookingViewModel by viewModels()
    /**
     * Assigned in onCreate before observeData runs, so it must not be read earlier.
     */
    private lateinit var binding: ActivityBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and restarts on return, so
            // fragment transactions are only committed while it is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateToBookingSpot.collect {

                        // replace drops the fragment already in the container, so each emission
                        // leaves only the new fragment built from the pair's first and second
                        // values.
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                BookingSpotFragment.newInstance(it.first, it.second),
                                "BookingSpotFragment"
                            )
                            .commit()
                    }
                }
            }
        }
    }
}
