/*
 * Shows contact buttons that each hand off to another app: the dialer with a fixed number, an
 * email chooser with a mailto address, and a profile link first aimed at one app package. onCreate
 * inflates the view binding and wires the listeners in setUp. Every launch goes through
 * startActivitySafely, which runs a fallback or shows a toast when no app can take the intent.
 */
package com.pelmevex.riyadhparking.presentation.contactUs.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelmevex.riyadhparking.databinding.ActivityContactUsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Contact options screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ContactUsActivity : Hilt_ContactUsActivity() {

    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, ContactUsActivity::class.java)
    }

    private lateinit var binding: ActivityContactUsBinding

    private val phoneNumber = "555"
    private val emailAddress = "support@municipality.example"
    private val twitterProfileUrl = "https://x.com/example_support?lang=en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
    }

    private fun setUp() {
        with(binding) {
            btnBack.setOnClickListener { finish() }
            btnCall.setOnClickListener { openDialer() }
            btnEmail.setOnClickListener { openEmailClient() }
            btnTwitter.setOnClickListener { openTwitterProfile() }
        }
    }

    private fun openDialer() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivitySafely(intent)
    }

    private fun openEmailClient() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }
        // ACTION_SENDTO with a mailto URI offers only apps that handle mail, and the chooser lets
        // the user pick one.
        startActivitySafely(Intent.createChooser(intent, "Send Email"))
    }

    private fun openTwitterProfile() {
        val twitterAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(twitterProfileUrl)).apply {
            setPackage("com.twitter.android")
        }
        // If the targeted app is missing, the same link is opened without a package, so any
        // handler for it, such as a browser, can take it.
        startActivitySafely(twitterAppIntent) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitterProfileUrl)))
        }
    }

    private fun startActivitySafely(intent: Intent, fallback: (() -> Unit)? = null) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The toast appears only when no fallback was passed. A given fallback returns Unit,
            // which is never null, so it replaces the toast.
            fallback?.invoke() ?: run {
                Toast.makeText(this, "App not found to handle action", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
