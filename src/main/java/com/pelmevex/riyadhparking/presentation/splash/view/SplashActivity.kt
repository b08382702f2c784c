/*
 * Shows the splash screen and routes the user to the next screen. It reads a visitor permit id
 * once, then waits for the splash animation to end before asking the view model to check for
 * updates. Flows collected from the view model drive everything that follows. The update state
 * either blocks on a force-update dialog or moves on to a root-detection check. Each navigation
 * event starts its target activity with a slide-out exit and finishes this one. The
 * `checkForPermission` flag is shared between the animation listener and `onResume`, so update
 * checks only repeat after the animation has run once.
 */
package com.pelmevex.riyadhparking.presentation.splash.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivitySplashBinding
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.extensions.showConfirmationDialog
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.common.utils.UpdateDialogState
import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity
import com.pelmevex.riyadhparking.presentation.onboard.view.OnboardActivity
import com.pelmevex.riyadhparking.presentation.permissions.view.PermissionsActivity
import com.pelmevex.riyadhparking.presentation.splash.viewModel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Stays false until the animation ends, so a resume during the animation does not start an
     * early update check.
     */
    private var checkForPermission = false;
    /**
     * Taken from the launching intent in `setUp` and passed on as the "invitation_id" extra only
     * on the login and home routes. It stays null when neither source supplies a value.
     */
    var visitorPermitId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window lay out beyond the screen decorations, so the splash content can extend
        // under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
    }

    override fun onResume() {
        super.onResume()
        // Re-check for updates on resume once the splash animation has finished
        if (checkForPermission) {
            viewModel.checkForUpdates()
        }

    }

    private fun setUp() {
        val intent = intent
        // The `permitId` query parameter of the intent's data URI takes priority. If there is no
        // URI, or the URI lacks that parameter, the "visitor_permit_id" extra is used instead.
        visitorPermitId = intent.data?.getQueryParameter("permitId") ?: intent.getStringExtra("visitor_permit_id")
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel.checkForUpdates()
                // Set after the first check, so only later resumes trigger `checkForUpdates` again
                // from `onResume`.
                checkForPermission = true

            }
        })
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.navigateToOnboard.collect {
                        val intent = OnboardActivity.getStartIntent(
                            this@SplashActivity
                        )
                        slideSplashOutTop(intent)
                    }
                }

                launch {
                    viewModel.navigateToPermissions.collect {
                        val intent = PermissionsActivity.getStartIntent(
                            this@SplashActivity
                        )
                        slideSplashOutTop(intent)
                    }
                }

                launch {
                    viewModel.navigateToCheckIN.collect {
                        val intent = AuthActivity.getStartIntent(this@SplashActivity,AuthOpenType.NORMAL_LOGIN.value
                        ).apply {
                            putExtra("invitation_id", visitorPermitId)
                        }
                        slideSplashOutTop(intent)

                    }
                }

                launch {
                    viewModel.navigateToHome.collect {
                        val intent = NavigationActivity.getStartIntent(this@SplashActivity).apply {
                            putExtra("invitation_id", visitorPermitId)
                        }
                        slideSplashOutTop(intent)
                    }
                }

                launch {
                    viewModel.showRootDetectedDialog.collect {
                        showRootDetectedDialog()
                    }
                }

                launch {
                    // ForceUpdate shows its dialog and never reaches `checkRootDetection`.
                    // OptionalUpdate reaches it only through the dialog's callback, while NoUpdate
                    // calls it immediately.
                    viewModel.updateDialogState.collect { state ->
                        when (state) {
                            is UpdateDialogState.ForceUpdate -> {
                                GeneralUtility.ConfigurationHelper.showForceUpdateDialog(this@SplashActivity)
                            }

                            is UpdateDialogState.OptionalUpdate -> {
                                GeneralUtility.ConfigurationHelper.showOptionalUpdateDialog(this@SplashActivity) {
                                    viewModel.checkRootDetection()
                                }
                            }

                            is UpdateDialogState.NoUpdate -> {
                                viewModel.checkRootDetection()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An enter animation of 0 means the new screen appears without one, while this screen slides
     * out upward. Calling `finish()` removes the splash, so Back from the next screen does not
     * return here.
     */
    internal fun slideSplashOutTop(intent: Intent) {
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(this, 0, R.anim.slide_out_top).toBundle()
        )
        finish()
    }

    /**
     * The only action offered closes this activity, so the flow stops here and no navigation
     * follows from this screen.
     */
    internal fun showRootDetectedDialog() {
        val title = getString(R.string.root_detection_title)
        val message = getString(R.string.root_detection_msg)
        val positiveButtonText = getString(R.string.ok)

        showConfirmationDialog(
            title = title,
            message = message,
            positiveButtonName = positiveButtonText,
            onSubmitClick = { finish() }
        )
    }

}
