/*
 * Binds the booking details screen to its view model. One extension on the activity launches a
 * separate coroutine for each view-model flow in the given scope. Each collector writes the latest
 * value into a view, or it opens navigation, a dialog or a toast. The collectors run
 * independently, so updates from different flows arrive in no fixed order, and they stop when the
 * scope is cancelled. Call it once with a scope tied to the activity, because each call adds
 * another full set of collectors.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import android.annotation.SuppressLint
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
fun BookingDetailsActivity.observeDataScope(
    lifecycleScope: CoroutineScope
) {
    lifecycleScope.launch {
        viewModel.btnParkingEnable.collect {
            binding.btnParking.isEnabled = it
        }
    }
    lifecycleScope.launch {
        viewModel.bookingState.collect {
            // A null state is skipped. Only an active booking opens the fragment, and each active
            // emission shows a new instance under the same tag.
            if (it == null) return@collect
            if (it.bookingState == BookingState.active)
                BookingDetailsFragment().show(supportFragmentManager, "fragment")
        }
    }
    lifecycleScope.launch {
        viewModel.parkingActionBtnTitle.collect {
            binding.tvParkingBtn.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.parkingActionIsRed.collect {
            // The button gets a red background when the flag is true and a gold one otherwise.
            binding.btnParking.setBackgroundResource(if (it) R.drawable.round_red else R.drawable.round_gold)
        }
    }
    lifecycleScope.launch {
        viewModel.navigateToBack.collect {
            binding.apply {
                // finish() only marks the activity to close, so startActivity still runs
                // afterward, using this activity as the context.
                finish()
                startActivity(NavigationActivity.getStartIntent(this@observeDataScope))
            }
        }
    }
    lifecycleScope.launch {
        // This collector handles the refresh signal exactly like navigateToBack and does nothing
        // extra for the refresh.
        viewModel.navigateToBackWithRefresh.collect {
            binding.apply {
                finish()
                startActivity(NavigationActivity.getStartIntent(this@observeDataScope))
            }
        }
    }
    lifecycleScope.launch {
        viewModel.hideExtentBtnLayout.collect {
            binding.btnExtend.gone()
        }
    }
    lifecycleScope.launch {
        viewModel.showExtentBtnLayout.collect {
            binding.btnExtend.visible()
        }
    }
    lifecycleScope.launch {
        viewModel.showToastMessage.collect {
            showToastMessage(it)
        }
    }
    lifecycleScope.launch {
        viewModel.carMaker.collect {
            binding.tvCarMaker.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.carModel.collect {
            binding.tvCarModel.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.carPlate.collect {
            binding.tvCarPlate.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.carPriceText.collect {
            binding.tvCarPrice.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.prepayTime.collect {
            binding.tvPrepayTime.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.prepayTimeDate.collect {
            binding.tvPrepayDate.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.startTime.collect {
            binding.tvStartTime.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.startTimeDate.collect {
            binding.tvStartDate.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.endTime.collect {
            binding.tvEndTime.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.endTimeDate.collect {
            binding.tvEndDate.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.parkingLot.collect {
            binding.tvParkLot.text = it
        }
    }
    lifecycleScope.launch {
        viewModel.showLoading.collect {
            // False values are ignored. Only a true value from hideLoading reverses this, so the
            // loader and button visibility depend on both flows.
            if (it) {
                binding.loading.loadingView.visible()
                binding.btnParking.gone()
            }
        }
    }
    lifecycleScope.launch {
        viewModel.hideLoading.collect {
            // Mirrors showLoading: it restores the parking button only on true and ignores false.
            if (it) {
                binding.loading.loadingView.gone()
                binding.btnParking.visible()
            }
        }
    }
}
