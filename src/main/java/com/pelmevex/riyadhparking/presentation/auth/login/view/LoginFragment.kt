package com.pelmevex.riyadhparking.presentation.auth.login.view

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentLoginBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/**
 * Each observer suspends inside collect, so each needs its own coroutine; awaiting one in sequence
 * would block every observer after it.
 */
class LoginFragment() : Fragment() {

    lateinit var binding: FragmentLoginBinding


    /**
     * Only ever disables; no path in this class re-enables the button, so enabling must come from
     * elsewhere.
     */
    private suspend fun observeDisableNextButton(){
        viewModel.disableNextButton.collect{
            binding.btnNext.disable()
        }
    }

    private suspend fun observeEnableNafath() {
        viewModel.enableNafath.collect { value ->
            if (value)
                binding.etNafathID.enable()
            else
                binding.etNafathID.disable()
        }
    }

    /**
     * Paints the Nafath field red. The only reset in this class covers the mobile field, so this
     * state persists once set.
     */
    private suspend fun observeNafathIdError(){
        viewModel.setNafathIdError.collect{
            binding.nafathLayoutID.setBackgroundResource(R.drawable.bg_et_error)
            binding.tvNafathError.visible()
            // requireContext throws if the fragment is detached, so collection must stop with the
            // view lifecycle.
            binding.nafathLayoutID.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_600)))
            binding.etNafathID.setTextColor(requireContext().getColor(R.color.error_400))
            binding.nafathLayoutID.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_400)))
        }
    }

    /**
     * Undoes observeMobileNotRegisteredError: each colour and background here mirrors one set
     * there, so change them in pairs.
     */
    private suspend fun observeResetMobileDesign(){
        viewModel.resetMobileDesign.collect {
            val mobileContainer = binding.layoutMobileContainer
            mobileContainer.layoutMobileContainer.setBackgroundResource(R.drawable.bg_et)
            mobileContainer.tvError.gone()
            mobileContainer.layoutMobile.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.neutrals_400)))
            // editText is nullable when the layout has no child input; the safe call skips the
            // text colour then.
            mobileContainer.layoutMobile.editText?.setTextColor(requireContext().getColor(R.color.neutrals_900))
            mobileContainer.layoutMobile.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.neutrals_600)))
        }
    }


    private suspend fun observeMobileNotRegisteredError(){
        viewModel.setMobileNotRegisteredError.collect{
            val mobileContainer = binding.layoutMobileContainer
            mobileContainer.layoutMobileContainer.setBackgroundResource(R.drawable.bg_et_error)
            mobileContainer.tvError.visible()
            mobileContainer.layoutMobile.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_600)))
            mobileContainer.layoutMobile.editText?.setTextColor(requireContext().getColor(R.color.error_400))
            mobileContainer.layoutMobile.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_400)))
        }
    }
}
