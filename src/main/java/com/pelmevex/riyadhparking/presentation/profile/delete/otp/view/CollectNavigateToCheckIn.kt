package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity

internal suspend fun DeleteAccountOTPFragment.collectNavigateToCheckIn() {
    viewModel.navigateToCheckIn.collect {
        startActivity(NavigationActivity.getStartIntent(requireActivity()))
        // Finishing the current activity after starting the new one removes the OTP screen from
        // the back stack.
        requireActivity().finish()
    }
}
