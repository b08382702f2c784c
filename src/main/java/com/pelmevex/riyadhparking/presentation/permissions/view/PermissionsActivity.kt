/*
 * Shows the permission prompt screen and hands the permission decision to the view model, with the
 * activity only triggering actions and reacting to the view model's flows. "Agree" asks the view
 * model to check permissions, and it may emit a list on launchPermissions that this activity
 * passes to the system permission request. The request's result goes back to the same check. "Not
 * now" saves a flag instead. Whenever navigateToCheckIn emits, the activity opens AuthActivity for
 * a normal login and closes itself.
 */
package com.pelmevex.riyadhparking.presentation.permissions.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityPermissionsBinding
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.permissions.viewModel.PermissionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt's generated base class performs the injection, which lets viewModels() get a Hilt-provided
 * PermissionsViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PermissionsActivity : Hilt_PermissionsActivity() {
    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, PermissionsActivity::class.java)
        }
    }

    private lateinit var binding: ActivityPermissionsBinding

    private val viewModel: PermissionsViewModel by viewModels()

    private lateinit var locationBtnAnimation: Animation
    private lateinit var notificationBtnAnimation: Animation

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The per-permission result map is ignored and the view model re-checks the current state,
        // passing false where the Agree button passes true.
        viewModel.checkPermissionsIsGranted(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be inflated and set first, because setUp and the collectors reference
        // its views.
        setUp()
        observeData()
    }

    private fun setUp() {
        locationBtnAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left)
        notificationBtnAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right)

        binding.layoutLocation.startAnimation(locationBtnAnimation)
        binding.layoutNotifications.startAnimation(notificationBtnAnimation)

        binding.btnAgree.setOnClickListener {
            viewModel.checkPermissionsIsGranted(this, true)
        }
        binding.btnNotNow.setOnClickListener {
            viewModel.savePermissionsFlag()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Both collectors run only while the activity is at least STARTED and are relaunched
            // each time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateToCheckIn.collect {
                        startActivity(
                            AuthActivity.getStartIntent(
                                this@PermissionsActivity,
                                AuthOpenType.NORMAL_LOGIN.value
                            )
                        )
                        // Finishing removes this screen from the back stack, so Back from the auth
                        // screen does not return here.
                        finish()
                    }
                }
                launch {
                    viewModel.launchPermissions.collect {
                        // The launcher's contract takes an Array<String>, so the emitted
                        // collection is converted.
                        permissionsLauncher.launch(it.toTypedArray())
                    }
                }
            }
        }
    }
}
