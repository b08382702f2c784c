/*
 * Hosts the sign-in flow. Callers start it with an Intent that carries an open-type code and a
 * go-home flag, or through the nested result contract. Once the layout is inflated, three
 * view-model streams are collected while the screen is started. Each emission adds a login
 * fragment (Nafath-only or normal) or a signup fragment to the one fragment container, passing
 * along the view model's navigate-to-home flag.
 */
package com.pelmevex.riyadhparking.presentation.auth.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityAuthBinding
import com.pelmevex.riyadhparking.presentation.auth.login.view.LoginFragment
import com.pelmevex.riyadhparking.presentation.auth.signUp.view.SignupFragment
import com.pelmevex.riyadhparking.presentation.auth.viewModel.AuthViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class AuthActivity : Hilt_AuthActivity() {
    private lateinit var binding: ActivityAuthBinding
    internal val viewModel: AuthViewModel by viewModels()

    companion object {
        fun getStartIntent(
            context: Context,
            authOpenType: Int,
            goToHomeOnSuccess: Boolean = true
        ): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                // The extra keys are plain string literals, so any code that reads them must use
                // the same "auth_open_type" and "go_to_home" spellings.
                putExtra("auth_open_type", authOpenType)
                putExtra("go_to_home", goToHomeOnSuccess)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding is set before setContentView and before observeData, because
        // reading it earlier throws.
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The collectors are cancelled on stop and relaunched on start, so this screen adds no
            // fragment for values emitted while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.openNafathOnlyLogin.collect {
                        supportFragmentManager.beginTransaction().apply {
                            // Fragments are added rather than replaced, so a second emission
                            // stacks a new fragment on the same container above the old one.
                            add(
                                R.id.fragment_container,
                                LoginFragment.newInstance(
                                    AuthOpenType.NAFATH_ONLY.value,
                                    viewModel.navigateToHomeOnFinish
                                )
                            )
                            commit()
                        }
                    }
                }

                launch {
                    viewModel.openLogin.collect {
                        supportFragmentManager.beginTransaction().apply {
                            add(
                                R.id.fragment_container,
                                LoginFragment.newInstance(
                                    AuthOpenType.NORMAL_LOGIN.value,
                                    viewModel.navigateToHomeOnFinish
                                )
                            )
                            commit()
                        }
                    }
                }

                launch {
                    viewModel.openSignUp.collect {
                        supportFragmentManager.beginTransaction().apply {
                            add(
                                R.id.fragment_container,
                                SignupFragment.newInstance(
                                    viewModel.navigateToHomeOnFinish
                                )
                            )
                            commit()
                        }
                    }
                }

            }
        }
    }

    /**
     * Lets callers launch this screen through registerForActivityResult with Params and receive a
     * Boolean.
     */
    class AuthActivityContract : ActivityResultContract<AuthActivityContract.Params, Boolean>() {
        data class Params(val authOpenType: Int, val goToHomeOnSuccess: Boolean)

        override fun createIntent(context: Context, input: Params): Intent {
            return getStartIntent(context, input.authOpenType, input.goToHomeOnSuccess)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any result code other than RESULT_OK, including cancellation, gives false, and the
            // returned intent is ignored.
            return resultCode == Activity.RESULT_OK
        }
    }
}
