/*
 * Shows the biometric page and closes itself when back is tapped; it has no other logic.
 */
package com.pelmevex.riyadhparking.presentation.biometric.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmevex.riyadhparking.databinding.ActivityBiometricBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The biometric authentication page opened from the profile: its title, a switch and a back
 * button. Nothing in the app stores or reads a biometric setting, so the switch keeps no state.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BiometricActivity : Hilt_BiometricActivity() {

    companion object {
        /**
         * An explicit intent with no extras, so callers need only a context.
         */
        fun getStartIntent(context: Context) = Intent(context, BiometricActivity::class.java)
    }

    lateinit var binding: ActivityBiometricBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView uses its root.
        binding = ActivityBiometricBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
    }
}
