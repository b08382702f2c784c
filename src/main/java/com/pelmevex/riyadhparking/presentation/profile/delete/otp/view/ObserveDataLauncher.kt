/*
 * Connects DeleteAccountOTPFragment's UI to its view model by launching a separate coroutine in
 * the given scope for each stream, because collect suspends and one collector would otherwise
 * block the rest. Some streams go through observeStep helpers that receive fragment actions as
 * lambdas, and the rest are collected here directly. All collectors live in the caller's scope and
 * stop when it is cancelled. Calling this again in a scope that is still active adds a second set
 * of collectors, so every event would be handled twice.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.setDefaultBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per view-model stream inside the given scope.
internal fun DeleteAccountOTPFragment.launchObservers(scope: CoroutineScope) {
    scope.launch { observeStep1 { hideKeyboard() } }
    scope.launch { observeStep2 { viewModel.validateOtp() } }
    // The callback given to sendOtpNumber passes the number it gets back to setOtp on the
    // fragment.
    scope.launch { observeStep3(sendOtp = { viewModel.sendOtpNumber { otp -> setOtp(otp) } }) }
    scope.launch {
        observeStep4(
            handleContinueClicks = { userId,screenType,mobile -> handleContinueClicks(userId = userId, screenType = screenType, mobile = mobile) },
            openOtpValidationFragment = { args,mobile,userId -> openOtpValidationFragment(args = args, mobile = mobile, userId = userId) }
        )
    }

    scope.launch { observeStep5(proceedLogin =  { path, msg -> proceedLogin(path = path, msg = msg) }) }

    scope.launch {
        viewModel.hideKeyboard.collect {
            // When the fragment has no view, the event is dropped instead of hiding the keyboard.
            view?.let { view ->
                requireActivity().hideKeyboard(view)
            }
        }
    }

    scope.launch {
        viewModel.setOtp.collect {
            // Reads positions 0 to 3, one per box, so the value needs at least four characters;
            // for example, 5829 fills the boxes with 5, 8, 2 and 9, and anything after the fourth
            // character is ignored.
            binding.etOtp1.setText(it[0].toString())
            binding.etOtp2.setText(it[1].toString())
            binding.etOtp3.setText(it[2].toString())
            binding.etOtp4.setText(it[3].toString())
        }
    }

    scope.launch {
        viewModel.resetOTPErrorView.collect {
            // Clears the error state by restoring all four boxes' backgrounds and hiding the
            // invalid-code label.
            binding.etOtp1.setDefaultBackground()
            binding.etOtp2.setDefaultBackground()
            binding.etOtp3.setDefaultBackground()
            binding.etOtp4.setDefaultBackground()
            binding.tvInvalidOtp.gone()
        }
    }

    scope.launch {
        viewModel.clearLockNotification.collect {
        }
    }

    scope.launch { observeStep10 { screenType -> deleteUserAccount(screenType = screenType) } }
    scope.launch { observeStep11 { showSuccessMessage(it) } }
    scope.launch { observeStep12 { string, screenType -> proceedLogin(it = string, screenType = screenType) } }
    scope.launch { observeStep13 {  string1, string2 -> showMessage(btn =  string1, str = string2) } }
    scope.launch { observeStep14 { closeLoader() } }
    scope.launch { observeStep15 { openLoader() } }
    scope.launch { observeStep16 { screenType -> proceedLogin2(screenType = screenType) } }

}
