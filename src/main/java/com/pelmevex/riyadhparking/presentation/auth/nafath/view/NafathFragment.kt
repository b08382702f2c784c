/*
 * Runs the Nafath verification screen: it shows a code from NafathViewModel, counts down 179
 * seconds and offers a button that opens the Nafath app. After the view is created, setUp builds
 * the progress dialog, starts the timer and subscribes to the view model's flows, which drive
 * every outcome. On success the host activity finishes, after either opening NavigationActivity or
 * setting RESULT_OK. A signup event swaps in SignupFragment, and failure or timer expiry shows a
 * toast and finishes. Each resume asks the view model to recheck the request, and the timer is
 * cancelled on stop and on view destruction.
 */
package com.pelmevex.riyadhparking.presentation.auth.nafath.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.model.NafathLoginDto
import com.pelmevex.riyadhparking.databinding.FragmentNafathBinding
import com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel.NafathViewModel
import com.pelmevex.riyadhparking.presentation.auth.signUp.view.SignupFragment
import com.pelmevex.riyadhparking.presentation.common.extensions.openNafathApp
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NafathFragment : Hilt_NafathFragment() {

    companion object {
        /**
         * Packs the DTO fields and the flag into the arguments bundle under fixed string keys, so
         * any reader of these arguments must use the same keys.
         */
        fun newInstance(nafathLoginDto: NafathLoginDto, goToHomeOnSuccess: Boolean): NafathFragment {
            val fragment = NafathFragment()
            val bundle = Bundle()
            bundle.putString("national_id", nafathLoginDto.nationalId)
            bundle.putString("random_Number", nafathLoginDto.randomNumber)
            bundle.putString("transaction", nafathLoginDto.transactionId)
            bundle.putBoolean("go_to_home", goToHomeOnSuccess)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding: FragmentNafathBinding
    private lateinit var dialogProgress: Dialog

    private val viewModel: NafathViewModel by viewModels()

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the Nafath app opened by btnOpenNafathApp,
        // so the request status is checked again each time the screen comes back.
        viewModel.checkNafathRequestStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and without
        // attaching to container.
        binding = FragmentNafathBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        // Must be assigned before observeData runs, because the showProgress and hideProgress
        // collectors use this lateinit dialog.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        startVerificationTimer()
        binding.apply {
            btnBack.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
            btnOpenNafathApp.setOnClickListener {
                openNafathApp(requireContext())
            }
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The child collectors run only while the view lifecycle is at least STARTED; they are
            // cancelled below that and relaunched when the view starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.randomNumber.collect { res ->
                        binding.tvVerificationCode.text = res
                    }
                }

                launch {
                    viewModel.loginSuccess.collect {
                        // Decides how the host activity ends: true opens NavigationActivity, false
                        // sets RESULT_OK for the caller. In both cases finish() follows.
                        if (viewModel.navigateToHomeOnFinish) {
                            startActivity(NavigationActivity.getStartIntent(requireContext()))
                        } else {
                            requireActivity().setResult(Activity.RESULT_OK)
                        }

                        requireActivity().finish()
                    }
                }
                launch {
                    viewModel.restartTimer.collect {
                        startVerificationTimer()
                    }
                }
                launch {
                    viewModel.navigateSignup.collect {
                        val transaction = parentFragmentManager.beginTransaction()
                        // Replaces this fragment inside fragment_container and adds a back stack
                        // entry, so pressing back returns here. The navigateToHomeOnFinish flag is
                        // passed on to SignupFragment.
                        transaction.replace(R.id.fragment_container, SignupFragment.newInstance(viewModel.navigateToHomeOnFinish));
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                launch {
                    viewModel.verificationFailed.collect {
                        toast(getString(R.string.nafath_verification_failed))
                        activity?.finish()
                    }
                }
                launch {
                    viewModel.showProgress.collect {
                        dialogProgress.show()
                    }
                }
                launch {
                    viewModel.hideProgress.collect {
                        dialogProgress.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Cancels any running timer first, so only one countdown ever updates tvCounter. This matters
     * when restartTimer emits while a countdown is still live.
     */
    private fun startVerificationTimer() = binding.apply {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(179000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining time to whole seconds before splitting it. For example,
                // 179000 ms gives 179 s, which becomes 2 minutes and 59 seconds, shown as "02:59".
                // Likewise, 61500 ms gives 61 s, shown as "01:01".
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                tvCounter.text = getString(R.string.nafath_code_update, formattedTime)
            }

            override fun onFinish() {
                toast(getString(R.string.nafath_verification_failed))
                // When time runs out, the activity is finished only if it is not already finishing
                // or destroyed.
                activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                }
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, the countdown does not resume by itself. It starts again only through
        // setUp or a restartTimer emission.
        countDownTimer?.cancel()
    }
}
